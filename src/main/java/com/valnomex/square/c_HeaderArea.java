/*
 * Builds the top bar of a word screen: a tinted background, an exit arrow at the left, level and
 * solved labels beside it and a coin counter at the right. init5 fills the labels for a level, and
 * later updateSolvedCount refreshes the count. As an input receiver it reacts only to a new touch
 * inside the exit area, playing a sound and asking the owning WordScene to exit.
 */
package com.valnomex.square;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_Node2d m_exitButton=null;
	c_Label m_levelLabel=null;
	c_Label m_solvedLabel=null;
	c_CoinCounter m_coinCounter=null;
	int m_wordCount=0;
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		int[] t_textColor=c_ImageManager.m_COLOR_GREY_248;
		// Night mode swaps both the background tint and the text colour used by the arrow and the
		// labels.
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
			t_textColor=c_ImageManager.m_COLOR_N_K2;
		}else{
			t_bg.p_setColor2(c_ImageManager.m_COLOR_MD_HEADER);
		}
		t_bg.p_setSize(t_width,t_height,true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(t_height,t_height,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_exitButton);
		c_Sprite t_arrow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png",1));
		// One uniform factor sizes the arrow to half the button height while keeping its aspect
		// ratio.
		t_arrow.p_resizeBy2(m_exitButton.p_height()*0.5f/t_arrow.p_height(),true,true);
		t_arrow.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		t_arrow.p_setColor2(t_textColor);
		m_exitButton.p_addChild(t_arrow);
		m_levelLabel=new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language]+" 1",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_levelLabel.p_resizeBy2(0.45f*t_height/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.0f,1.0f);
		// Both labels meet at 55% of the height: this one's bottom sits there (anchor y 1), and
		// the solved label's top starts there (anchor y 0).
		m_levelLabel.p_setPosition(m_exitButton.p_right(),t_height*0.55f);
		m_levelLabel.p_setColor2(t_textColor);
		p_addChild(m_levelLabel);
		m_solvedLabel=new c_Label().m_Label_new(c_TextManager.m_solved[c_Data.m_language],bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_solvedLabel.p_resizeBy2(0.35f*t_height/m_solvedLabel.p_height(),true,true);
		m_solvedLabel.p_setAnchorPoint(0.0f,0.0f);
		m_solvedLabel.p_setPosition(m_exitButton.p_right(),t_height*0.55f);
		m_solvedLabel.p_setColor2(t_textColor);
		p_addChild(m_solvedLabel);
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(t_height*0.6f);
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		m_coinCounter.p_setPosition(t_width-t_height*0.2f,t_height*0.5f);
		p_addChild(m_coinCounter);
		return this;
	}
	public final void p_init5(int t_level,int t_solved){
		// Must be set before updateSolvedCount, which reads it for the "of N" text.
		m_wordCount=c_Data.m_getWordCount(t_level);
		// Levels are zero-based, so level 0 is shown as 1.
		m_levelLabel.p_setText(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_level+1));
		p_updateSolvedCount(t_solved);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
	}
	public final void p_updateSolvedCount(int t_solved){
		m_solvedLabel.p_setText(c_TextManager.m_solved[c_Data.m_language]+" "+String.valueOf(t_solved)+" "+c_TextManager.m_of[c_Data.m_language]+" "+String.valueOf(m_wordCount));
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_std_lang.as(c_WordScene.class,p_scene()).p_exitScene2(true);
			return true;
		}
		return false;
	}
}
