/*
 * Builds a button from an optional border rectangle, a background rectangle and a label, all
 * centred on the button.
 */
package com.valnomex.square;

class c_RoundedButton extends c_Node2d{
	int m_id=0;
	public final c_RoundedButton m_RoundedButton_new(float t_w,float t_h,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_bgColor,int[] t_borderColor,float t_cornerRel,boolean t_b,float t_textRel){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		if(bb_std_lang.length(t_borderColor)>0){
			// The border is larger by 4% of the height on each side and is added first, so it
			// draws underneath and shows as an outline.
			float t_thickness=t_h*0.04f;
			c_RoundedRectangle t_border=new c_RoundedRectangle().m_RoundedRectangle_new(t_w+2.0f*t_thickness,t_h+2.0f*t_thickness,t_cornerRel*t_h+t_thickness,t_borderColor,false);
			t_border.p_setPosition(t_w*0.5f,t_h*0.5f);
			p_addChild(t_border);
		}
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_cornerRel*t_h,t_bgColor,false);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		c_Label t_label=new c_Label().m_Label_new(t_text,t_font,1.0f,2,false,false,0.0f,0.0f);
		// The label fits the smaller of t_textRel of the height and 90% of the width.
		t_label.p_resizeBy2(bb_math.g_Min2(t_textRel*t_h/t_label.p_height(),0.9f*t_w/t_label.p_width()),true,true);
		t_label.p_setColor2(t_textColor);
		t_label.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_label);
		return this;
	}
}
