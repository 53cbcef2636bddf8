/*
 * A popup offering three help options, each a coin-priced button laid out evenly below the header.
 * A press on an enabled button plays a sound, hides the popup and reports the button index to the
 * callback given at construction.
 */
package com.valnomex.square;

class c_PictureHelpDialog extends c_Popup{
	
	/**
	 * Starts as all zeros until p_setItemCosts replaces it, so costs passed to the constructor's
	 * buttons are zero.
	 */
	int[] m_cost = new int[3];
	c_MenuButtonWithCoins[] m_buttons = new c_MenuButtonWithCoins[3];
	
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		m_headerBg.p_setColor2(c_ImageManager.m_COLOR_MD_BLUEGREY);
		float t_availHeight=t_height-m_headerBg.p_bottom();
		float t_buttonWidth=t_width*0.85f;
		float t_buttonHeight=t_buttonWidth*0.25f;
		// Three buttons share the space under the header with four equal gaps. For example, width
		// 400 gives buttons 340x85, and 400 of available height gives gaps of (400-255)/4=36.25.
		float t_stepY=(t_availHeight-3.0f*t_buttonHeight)/4.0f;
		float t_buttonY=m_headerBg.p_bottom()+t_stepY;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			m_buttons[t_i]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i,t_buttonWidth,t_buttonHeight,c_TextManager.m_hbBigText[c_Data.m_language][t_i],c_TextManager.m_hbSmallText[c_Data.m_language][t_i],m_cost[t_i],false,"");
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(0.5f*t_width,t_buttonY);
			t_buttonY+=t_stepY+t_buttonHeight;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	/**
	 * t_cost must hold at least as many entries as there are buttons.
	 */
	public final void p_setItemCosts(int[] t_cost){
		m_cost=t_cost;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(t_cost[t_i],true,"");
		}
	}
	public final void p_updateButtonStatus(){
		c_Data.m_getCoinCount();
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}else{
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
					if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						p_show(false);
						m_callback.p_onButtonPressed(this,t_i);
						return true;
					}
				}
			}
		}
		return false;
	}
}
