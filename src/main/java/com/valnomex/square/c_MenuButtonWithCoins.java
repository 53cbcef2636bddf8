/*
 * Builds a menu button: a rounded background, a large and a small caption at the left, and a cost
 * with a coin icon at the right. setCostText can change the cost and enabled state later; a
 * disabled button draws at half alpha across every child, and m_isEnabled records the state.
 */
package com.valnomex.square;

class c_MenuButtonWithCoins extends c_Node2d{
	/**
	 * Shared by all buttons: each new one takes the next palette colour, wrapping to 0 after the
	 * last.
	 */
	static int m_bgColorIndex;
	int m_index=0;
	boolean m_isEnabled=true;
	c_Sprite m_coin=null;
	c_Label m_costLabel=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_width,float t_height,String t_bigText,String t_smallText,int t_cost,boolean t_enabled,String t_costOverride){
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_width,t_height,true,true);
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*0.15f,c_ImageManager.m_PALETTE[m_bgColorIndex],false);
		// With five palette colours, index 4 moves on to wrapNumber(5,0,4) = 0.
		m_bgColorIndex=bb_utilities.g_wrapNumber(m_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		t_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_bg);
		float t_marginX=t_height*0.25f;
		c_Label t_bigLabel=new c_Label().m_Label_new(t_bigText,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The caption scale is the smaller of the 42%-of-height and 55%-of-width fits, so long
		// text shrinks to fit.
		t_bigLabel.p_resizeBy2(bb_math.g_Min2(t_height*0.42f/t_bigLabel.p_height(),t_width*0.55f/t_bigLabel.p_width()),true,true);
		t_bigLabel.p_setAnchorPoint(0.0f,1.0f);
		t_bigLabel.p_setPosition(t_marginX,t_height*0.6f);
		p_addChild(t_bigLabel);
		c_Label t_smallLabel=new c_Label().m_Label_new(t_smallText,bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		t_smallLabel.p_resizeBy2(bb_math.g_Min2(t_height*0.28f/t_smallLabel.p_height(),t_width*0.55f/t_smallLabel.p_width()),true,true);
		t_smallLabel.p_setAnchorPoint(0.0f,0.0f);
		t_smallLabel.p_setPosition(t_marginX,t_height*0.6f);
		p_addChild(t_smallLabel);
		m_coin=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		m_coin.p_resizeBy2(t_height*0.35f/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(1.0f,0.5f);
		m_coin.p_setPosition(t_width-t_marginX,t_height*0.5f);
		if(c_ImageManager.m_isNightMode){
			m_coin.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		}else{
			m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		}
		p_addChild(m_coin);
		m_costLabel=new c_Label().m_Label_new("0",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		m_costLabel.p_resizeBy2(t_height*0.35f/m_costLabel.p_height(),true,true);
		m_costLabel.p_setAnchorPoint(1.0f,0.5f);
		// Placed just left of the coin, so the coin must be sized and positioned first.
		m_costLabel.p_setPosition(m_coin.p_left()-t_height*0.08f,t_height*0.52f);
		p_addChild(m_costLabel);
		p_setCostText(t_cost,t_enabled,t_costOverride);
		return this;
	}
	public final void p_setCostText(int t_cost,boolean t_enabled,String t_override){
		// Order: a non-empty override wins, then cost 0 shows the localised free text, else the
		// number; the coin shows only for a positive cost with no override.
		if(t_override.length()>0){
			m_costLabel.p_setText(t_override);
		}else if(t_cost==0){
			m_costLabel.p_setText(c_TextManager.m_free[c_Data.m_language]);
		}else{
			m_costLabel.p_setText(String.valueOf(t_cost));
		}
		m_coin.p_visible2(t_override.length()==0 && t_cost>0);
		m_isEnabled=t_enabled;
		if(t_enabled){
			p_setAlpha(1.0f,true);
		}else{
			p_setAlpha(0.5f,true);
		}
	}
}
