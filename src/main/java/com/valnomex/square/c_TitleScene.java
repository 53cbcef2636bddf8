/*
 * Builds and runs the title screen, with a background, a dimming shade, play, reset, sound,
 * colour-mode and language buttons, a reset confirmation dialog and a message popup that is
 * created on first use. All buttons start hidden, and p_init queues a timer action with this scene
 * as its callback. When that action completes, p_onActionComplete reveals the buttons, decides
 * whether reset is offered and sets m_isInitialized, which gates touch handling. p_receiveInput
 * sends back/escape and touches to an open dialog or popup first, then to the buttons, and
 * replaces the scene for play or language. Purchase results become localized popups.
 */
package com.valnomex.square;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IActionCallback, c_IPurchaseListener{
	c_Sprite m_bg=null;
	c_Shade m_dlgShade=null;
	c_PlayButton m_playButton=null;
	c_RoundedButton m_resetButton=null;
	c_ResetDialog m_resetDialog=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	c_Sprite m_globe=null;
	c_Label m_langLabel=null;
	c_ColorModeButton m_colorModeButton=null;
	/**
	 * Whether the reset button may appear when the buttons are shown; set from
	 * c_Data.m_allLevelsUnlocked at startup and cleared once data is erased.
	 */
	boolean m_isResetVisible=false;
	c_TextPopup m_msgPopup=null;
	boolean m_isInitialized=false;
	public c_TitleScene(){
		super();
	}
	/**
	 * Showing lets the reset button follow m_isResetVisible, while hiding always hides it, so
	 * reset is never shown on its own.
	 */
	public final void p_showButtons(boolean t_show){
		m_languageButton.p_visible2(t_show);
		m_soundButton.p_visible2(t_show);
		m_playButton.p_visible2(t_show);
		m_colorModeButton.p_visible2(t_show);
		if(t_show){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
	}
	/**
	 * Every size is relative to the scene's size, so p_width and p_height must be valid once
	 * m_Scene_new returns; e.g. for a height of 1000 the reset button is 300 by 60 (0.06 x 5 by
	 * 0.06 of the height).
	 */
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		m_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_BG);
		// Night mode overrides the day colour set just above.
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_bg);
		m_dlgShade=(new c_Shade()).m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// The shade sits at layer 10 and both dialogs at 11, so an open dialog draws above the
		// dimmed screen.
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=(new c_PlayButton()).m_PlayButton_new(c_TextManager.m_play[c_Data.m_language].toLowerCase(),p_height()*0.2f);
		m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.35f);
		p_addChild(m_playButton);
		m_resetButton=(new c_RoundedButton()).m_RoundedButton_new(p_height()*0.06f*5.0f,p_height()*0.06f,c_TextManager.m_reset[c_Data.m_language].toLowerCase(),bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_BRIGHTS_RED,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		m_resetButton.p_setPosition(p_width()*0.5f,p_height()*0.6f);
		p_addChild(m_resetButton);
		m_resetDialog=(new c_ResetDialog()).m_ResetDialog_new(p_width()*0.7f,p_width()*0.7f,c_TextManager.m_reset[c_Data.m_language]+"?",this);
		m_resetDialog.p_setPosition(p_centerX(),p_height()*0.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,11);
		m_soundButton=(new c_SoundButton()).m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(0.0f,0.5f);
		// The factor is the target height over the current height; e.g. a 130-unit button with a
		// scene height of 1000 is scaled by 65/130 = 0.5.
		m_soundButton.p_resizeBy2(p_height()*0.065f/m_soundButton.p_height(),true,true);
		p_addChild(m_soundButton);
		m_languageButton=(new c_Node2d()).m_Node2d_new();
		m_globe=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		// Scales the globe to the sound button's height so the bottom row lines up.
		m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(),true,true);
		m_globe.p_setAnchorPoint(1.0f,0.0f);
		m_langLabel=(new c_Label()).m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(),bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		if(c_ImageManager.m_isNightMode){
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_K2);
		}else{
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_MD_K2);
		}
		m_langLabel.p_resizeBy2(m_globe.p_height()*0.6f/m_langLabel.p_height(),true,true);
		m_langLabel.p_setAnchorPoint(0.0f,0.5f);
		// Width fits the label plus the globe with an extra tenth of the globe's width as a gap;
		// the globe, anchored at its top-right, is put at the right edge and the label at the
		// left.
		m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f,m_globe.p_height(),true,true);
		m_globe.p_setPosition(m_languageButton.p_width(),0.0f);
		if(c_ImageManager.m_isNightMode){
			m_globe.p_setColor2(c_ImageManager.m_COLOR_N_K2);
		}else{
			m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_K2);
		}
		m_globe.p_setAlpha(0.8f,true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(0.0f,m_languageButton.p_height()*0.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		// Anchored at its bottom-right corner and inset by 2% of the scene width from the right
		// and bottom edges.
		m_languageButton.p_setPosition(p_width()*0.98f,p_height()-p_width()*0.02f);
		p_addChild(m_languageButton);
		// Positioned only after the language button, because it takes that button's vertical
		// centre; the colour-mode button then sits to its right with the same gap.
		m_soundButton.p_setPosition(p_width()*0.02f,m_languageButton.p_centerY());
		m_colorModeButton=(new c_ColorModeButton()).m_ColorModeButton_new();
		m_colorModeButton.p_setAnchorPoint(0.0f,0.5f);
		m_colorModeButton.p_resizeBy2(p_height()*0.06f/m_colorModeButton.p_height(),true,true);
		m_colorModeButton.p_setPosition(m_soundButton.p_right()+p_width()*0.02f,m_languageButton.p_centerY());
		p_addChild(m_colorModeButton);
		// Stays hidden until the startup timer completes in p_onActionComplete.
		p_showButtons(false);
		return this;
	}
	public final void p_init(){
		p_addAction((new c_TimerAction()).m_TimerAction_new(200,0,this,false));
	}
	/**
	 * Also swaps the global c_ImageManager.m_PALETTE, so code reading the palette afterwards sees
	 * the new mode.
	 */
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_K2);
			m_globe.p_setColor2(c_ImageManager.m_COLOR_N_K2);
			c_ImageManager.m_PALETTE=c_ImageManager.m_N_PALETTE;
		}else{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_BG);
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_MD_K2);
			m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_K2);
			c_ImageManager.m_PALETTE=c_ImageManager.m_MD_PALETTE;
		}
		m_playButton.p_updateColors();
		m_soundButton.p_updateColors();
		m_colorModeButton.p_updateColors();
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// An open reset dialog or popup gets the back/escape input first; only when neither is
		// visible does the second back-press check decide whether to exit, and otherwise the key
		// is just consumed.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			if(bb_director.g_activity.p_isBackPressed(false)){
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		// Input is swallowed until the startup timer has finished
		if(!m_isInitialized){
			return true;
		}
		// Open dialogs are checked first so buttons beneath them never react to the same touch.
		if(bb_input.g_TouchHit(0)!=0){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
				return true;
			}
			if(m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				if(m_resetDialog!=null){
					m_resetDialog.p_show(true);
				}
			}
			// These two buttons do their own hit-test and report whether they handled the touch.
			if(m_soundButton.p_receiveInput() || m_colorModeButton.p_receiveInput()){
				return true;
			}
			if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				bb_director.g_replaceScene((new c_LanguageScene()).m_LanguageScene_new(),true,true);
				return true;
			}
		}
		return false;
	}
	/**
	 * Index 0 confirms the reset, erasing saved data and keeping reset hidden afterwards; any
	 * index closes the dialog and brings the buttons back.
	 */
	public final void p_onButtonPressed(c_Popup t_dlg,int t_idx){
		if(t_dlg==m_resetDialog){
			if(t_idx==0){
				c_Data.m_eraseData();
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	public final void p_showShade(boolean t_show){
		m_dlgShade.p_show(t_show);
	}
	/**
	 * Runs when the startup timer finishes; reset is offered only if every level is unlocked.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		m_isResetVisible=c_Data.m_allLevelsUnlocked();
		p_showButtons(true);
		m_isInitialized=true;
	}
	/**
	 * The popup is built once, hidden at creation and reused later by replacing its text, then
	 * shown through p_show.
	 */
	public final void p_showPopup(String t_header,String t_msg){
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_header,t_msg);
		}else{
			m_msgPopup=(new c_TextPopup()).m_TextPopup_new(p_width()*0.8f,p_width()*0.6f,t_header,t_msg,this,0.037f);
			m_msgPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,11);
		}
		m_msgPopup.p_show(true);
	}
	/**
	 * Code 0 gets the success header, codes 2 and 3 a cancelled header with their own message, and
	 * any other code the error header with message index 4; e.g. code 1 shows
	 * m_iapMsg[language][4], so each language needs at least five messages.
	 */
	public final void p_onPurchaseComplete(int t_purchaseCode,c_Product t_product,int t_quantity,String t_data){
		if(t_purchaseCode==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_purchaseCode]);
		}else{
			if(t_purchaseCode==3){
				p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_purchaseCode]);
			}else{
				if(t_purchaseCode==2){
					p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_purchaseCode]);
				}else{
					p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
				}
			}
		}
	}
	/**
	 * Restore results are ignored on this screen.
	 */
	public final void p_onRestorePurchasesComplete(int t_purchaseCode,c_Product[] t_products){
	}
}
