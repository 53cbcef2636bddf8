/*
 * Text node drawn with a bitmap font: setText wraps the text, then sizes the node from the wrapped
 * lines times the scale. Resizing becomes a scale change, and render applies that scale before
 * drawing, starting at half the width when align is 2.
 */
package com.valnomex.square;

class c_Label extends c_Node2d{
	String m__text="";
	String m__lines="";
	c_BitmapFont m__font=null;
	float m__scale=1.0f;
	int m__align=1;
	float m__wrapWidth=0.0f;
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_a,boolean t_b,float t_wrapWidth,float t_f){
		super.m_Node2d_new();
		m__font=t_font;
		m__scale=t_scale;
		m__align=t_align;
		// Stored in unscaled font units so it compares directly with font widths; 0 or less turns
		// wrapping off.
		m__wrapWidth=t_wrapWidth/t_scale;
		p_setText(t_text);
		return this;
	}
	// breaks each paragraph into lines no wider than the wrap width (in font units), on spaces
	public final String p_wrap(String t_text){
		if(m__wrapWidth<=0.0f){
			return t_text;
		}
		String t_result="";
		String[] t_paragraphs=t_text.split("\n",-1);
		for(int t_i=0;t_i<t_paragraphs.length;t_i=t_i+1){
			String t_line="";
			String[] t_words=t_paragraphs[t_i].split(" ");
			for(int t_j=0;t_j<t_words.length;t_j=t_j+1){
				// A word wider than the limit still gets a line of its own, because an empty line
				// always takes the next word.
				if(t_line.length()>0 && m__font.p_GetTxtWidth2(t_line+" "+t_words[t_j])>m__wrapWidth){
					t_result=t_result+t_line+"\n";
					t_line=t_words[t_j];
				}else if(t_line.length()>0){
					t_line=t_line+" "+t_words[t_j];
				}else{
					t_line=t_words[t_j];
				}
			}
			t_result=t_result+t_line;
			if(t_i<t_paragraphs.length-1){
				t_result=t_result+"\n";
			}
		}
		return t_result;
	}
	public final void p_setText(String t_text){
		m__text=t_text;
		m__lines=p_wrap(t_text);
		m__width=m__font.p_GetTxtWidth2(m__lines)*m__scale;
		// Empty text still gets one font line of height, so sizing code that divides by height
		// never sees zero.
		if(t_text.length()==0){
			m__height=(float)m__font.p_GetFontHeight()*m__scale;
		}else{
			m__height=m__font.p_GetTxtHeight(m__lines)*m__scale;
		}
		bb_director.g_invalidated=true;
	}
	public final String p_text(){
		return m__text;
	}
	public final void p_setSize(float t_w,float t_h,boolean t_scaleSizes,boolean t_scalePositions){
		if(m__height!=0.0f){
			// Scale follows the height ratio: a height of 20 set to 40 doubles m__scale.
			m__scale*=t_h/m__height;
		}
		super.p_setSize(t_w,t_h,t_scaleSizes,t_scalePositions);
	}
	public final void p_render(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m__scale,m__scale);
		float t_x=0.0f;
		if(m__align==2){
			t_x=m__width/m__scale*0.5f;
		}
		m__font.p_DrawText2(m__lines,t_x,0.0f,m__align);
		bb_graphics.g_PopMatrix();
	}
}
