/*
 * Confirmation popup showing a warning text above two buttons, index 0 labelled reset and index 1
 * cancel, coloured by night mode. A tap on either hides the popup and passes its index to the
 * callback; the base exit button and back key report -1 instead, so a dismissal never arrives as
 * 0.
 */
package com.valnomex.square;

class c_ResetDialog extends c_Popup{
	c_RoundedButton[] m_buttons;
	public c_ResetDialog() {
		super();
		m_buttons=new c_RoundedButton[2];
	}
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width, t_height, t_headerTxt, t_callback);
		// Layout scales with popup height: height 400 and a 25-high font give text scale 40/25 =
		// 1.6, 52×260 buttons, the label at y 140 and the buttons at 248 and 328.
		float t_txtScale=t_height*0.1f/bb_.g_mediumFont.p_GetFontHeight();
		c_Label t_txt=new c_Label().m_Label_new(c_TextManager.m_eraseWarning[c_Data.m_language], bb_.g_mediumFont, t_txtScale, 2, false, false, t_width*0.9f, 0.0f);
		t_txt.p_setPosition(t_width*0.5f, t_height*0.35f);
		t_txt.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(t_txt);
		float t_btnHeight=t_height*0.13f;
		float t_btnWidth=t_btnHeight*5.0f;
		// Only fill colours differ between modes; button order, and so the callback indices, stays
		// the same.
		if(c_ImageManager.m_isNightMode){
			this.m_buttons[0]=new c_RoundedButton().m_RoundedButton_new(t_btnWidth, t_btnHeight, c_TextManager.m_reset[c_Data.m_language], bb_.g_boldFont, c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_COLOR_N_RED, bb_std_lang.emptyIntArray, 0.2f, false, 0.8f);
			this.m_buttons[1]=new c_RoundedButton().m_RoundedButton_new(t_btnWidth, t_btnHeight, c_TextManager.m_cancel[c_Data.m_language], bb_.g_boldFont, c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_COLOR_N_GREEN, bb_std_lang.emptyIntArray, 0.2f, false, 0.8f);
		} else {
			this.m_buttons[0]=new c_RoundedButton().m_RoundedButton_new(t_btnWidth, t_btnHeight, c_TextManager.m_reset[c_Data.m_language], bb_.g_boldFont, c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_COLOR_MD_PINK, bb_std_lang.emptyIntArray, 0.2f, false, 0.8f);
			this.m_buttons[1]=new c_RoundedButton().m_RoundedButton_new(t_btnWidth, t_btnHeight, c_TextManager.m_cancel[c_Data.m_language], bb_.g_boldFont, c_ImageManager.m_COLOR_WHITE, c_ImageManager.m_COLOR_MD_GREEN, bb_std_lang.emptyIntArray, 0.2f, false, 0.8f);
		}
		this.m_buttons[0].p_setPosition(t_width*0.5f, t_height*0.62f);
		p_addChild(this.m_buttons[0]);
		this.m_buttons[1].p_setPosition(t_width*0.5f, t_height*0.82f);
		p_addChild(this.m_buttons[1]);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	/**
	 * The callback gets the array slot, so 0 means reset; both slots must hold buttons, which only
	 * m_ResetDialog_new provides.
	 */
	public final boolean p_receiveInput(){
		boolean t_res=false;
		if(super.p_receiveInput()==false){
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(this.m_buttons);t_i=t_i+1){
					if(this.m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						t_res=true;
						bb_director.g_soundManager.p_playSound(0, -1);
						p_show(false);
						this.m_callback.p_onButtonPressed(this, t_i);
						break;
					}
				}
			}
		} else {
			// Input the base already consumed counts as handled and skips the buttons.
			t_res=true;
		}
		return t_res;
	}
}
