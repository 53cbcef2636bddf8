/*
 * Rating invitation popup: wrapped help text whose wording depends on bb_.g_ratingInvitationMode,
 * above two buttons, index 0 to rate and 1 to close. A tap on either hides the popup and passes
 * its index to the callback; the base exit button and back key report -1.
 */
package com.valnomex.square;

class c_RateUsDialog extends c_Popup{
	c_RoundedButton[] m_buttons;
	c_Label m_helpLabel;
	public c_RateUsDialog() {
		super();
		m_buttons=new c_RoundedButton[2];
		m_helpLabel=null;
	}
	/**
	 * Both slots are dereferenced here, so only a dialog built with m_RateUsDialog_new can take
	 * taps.
	 */
	public final boolean p_receiveInput(){
		boolean t_res=false;
		if(super.p_receiveInput()==false){
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(this.m_buttons);t_i=t_i+1){
					if(this.m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0, -1);
						p_show(false);
						m_callback.p_onButtonPressed(this, t_i);
						t_res=true;
						break;
					}
				}
			}
		} else {
			t_res=true;
		}
		return t_res;
	}
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_headerTxt,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width, t_height, t_headerTxt, t_callback);
		// Text height is 3.7% of device height: a 1000-high screen and a 25-high font give 37/25 =
		// 1.48.
		float t_txtScale=bb_app.g_DeviceHeight()*0.037f/bb_.g_mediumFont.p_GetFontHeight();
		String t_helpText=c_TextManager.m_rateInvitationStart[c_Data.m_language];
		// Mode 0 uses the coins wording; any other mode uses the free wording and retitles the
		// header.
		if(bb_.g_ratingInvitationMode==0){
			t_helpText+=c_TextManager.m_rateInvitationWithCoins[c_Data.m_language];
		} else {
			t_helpText+=c_TextManager.m_rateInvitationFree[c_Data.m_language];
			this.m_headerLabel.p_setText(c_TextManager.m_rate[c_Data.m_language]);
		}
		this.m_helpLabel=new c_Label().m_Label_new(t_helpText, bb_.g_mediumFont, t_txtScale, 2, false, false, t_width*0.9f, 0.0f);
		this.m_helpLabel.p_setPosition(t_width*0.5f, t_height*0.4f);
		this.m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(this.m_helpLabel);
		// Vertical positions as fractions of popup height per button index; t_txt and t_color
		// follow the same order.
		float[] t_h=new float[]{0.69f,0.85f};
		String[] t_txt=new String[]{c_TextManager.m_rate[c_Data.m_language],c_TextManager.m_close[c_Data.m_language]};
		int[][] t_color=null;
		if(c_ImageManager.m_isNightMode){
			t_color=new int[][]{c_ImageManager.m_COLOR_N_RED,c_ImageManager.m_COLOR_GREY_128};
		} else {
			t_color=new int[][]{c_ImageManager.m_COLOR_MD_GREEN,c_ImageManager.m_COLOR_GREY_128};
		}
		// Buttons follow device height, not popup size: a 1000-high screen gives 60×300 buttons.
		float t_btnHeight=bb_app.g_DeviceHeight()*0.06f;
		float t_btnWidth=t_btnHeight*5.0f;
		for(int t_i=0;t_i<bb_std_lang.length(this.m_buttons);t_i=t_i+1){
			this.m_buttons[t_i]=new c_RoundedButton().m_RoundedButton_new(t_btnWidth, t_btnHeight, t_txt[t_i], bb_.g_boldFont, c_ImageManager.m_COLOR_WHITE, t_color[t_i], bb_std_lang.emptyIntArray, 0.2f, false, 0.8f);
			this.m_buttons[t_i].p_setPosition(t_width*0.5f, t_h[t_i]*t_height);
			p_addChild(this.m_buttons[t_i]);
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
