/*
 * A launch button made of a gamepad icon over a text label, recoloured for night or day mode.
 */
package com.valnomex.square;

class c_PlayButton extends c_Node2d{
		
	c_Sprite m_gamepad = null;
	c_Label m_lbl = null;
	
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			m_gamepad.p_setColor2(c_ImageManager.m_COLOR_N_K1);
			m_lbl.p_setColor2(c_ImageManager.m_COLOR_N_K2);
		}else{
			m_gamepad.p_setColor2(c_ImageManager.m_COLOR_MD_2);
			m_lbl.p_setColor2(c_ImageManager.m_COLOR_MD_K2);
		}
	}
	public final c_PlayButton m_PlayButton_new(String t_text,float t_h){
		super.m_Node2d_new();
		// The width of 10 is provisional; it is reset to the wider of icon and label once both are
		// sized.
		p_setSize(10.0f,t_h,true,true);
		m_gamepad=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/gamepad.png",1,c_Image.m_DefaultFlags));
		// The icon takes the top 80% of the height and the label is scaled to the bottom 20%.
		m_gamepad.p_resizeBy2(p_height()*0.8f/m_gamepad.p_height(),true,true);
		m_gamepad.p_setAnchorPoint(0.5f,0.0f);
		m_gamepad.p_setPosition(p_width()*0.5f,0.0f);
		p_addChild(m_gamepad);
		m_lbl=new c_Label().m_Label_new(t_text,bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_lbl.p_resizeBy2(p_height()*0.2f/m_lbl.p_height(),true,true);
		m_lbl.p_setAnchorPoint(0.5f,1.0f);
		m_lbl.p_setPosition(p_width()*0.5f,p_height());
		p_addChild(m_lbl);
		p_setSize(bb_math.g_Max2(m_gamepad.p_width(),m_lbl.p_width()),p_height(),false,true);
		p_updateColors();
		return this;
	}
	public final c_PlayButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
