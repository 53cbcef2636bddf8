/*
 * Builds an ad popup with a text label, an install button and a remind label, each placed at
 * fractions of the popup's width and height. Touch input goes to the parent popup first. Otherwise
 * a touch on the install button or the remind label plays a sound, hides the popup and reports
 * button index 0 or 1 to the callback.
 */
package com.valnomex.square;

class c_AdDialog extends c_Popup{
	c_RoundedButton m_downloadButton=null;
	c_Label m_remindButton=null;
	public c_AdDialog(){
	}
	public final boolean p_receiveInput(){
		// If the base popup consumes the touch, neither button is tested.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_downloadButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				p_show(false);
				m_callback.p_onButtonPressed(this,0);
				return true;
			}
			if(m_remindButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				p_show(false);
				m_callback.p_onButtonPressed(this,1);
				return true;
			}
		}
		return false;
	}
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_headerTxt,String t_adText,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_headerTxt,t_callback);
		// Scales the font so text is 3.7% of the device height. For example, device height 1000
		// and font height 37 give a scale of 1.0.
		float t_txtScale=(bb_app.g_DeviceHeight()*0.037f)/(float)bb_.g_mediumFont.p_GetFontHeight();
		c_Label t_textLabel=new c_Label().m_Label_new(t_adText,bb_.g_mediumFont,t_txtScale,2,false,false,t_width*0.9f,0.0f);
		t_textLabel.p_setPosition(0.5f*t_width,0.45f*t_height);
		t_textLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(t_textLabel);
		// The button is 6% of the device height tall and five times that wide.
		float t_btnHeight=bb_app.g_DeviceHeight()*0.06f;
		float t_btnWidth=t_btnHeight*5.0f;
		// Night mode gives the install button a red fill; otherwise the fill is pink.
		if(c_ImageManager.m_isNightMode){
			m_downloadButton=new c_RoundedButton().m_RoundedButton_new(t_btnWidth,t_btnHeight,c_TextManager.m_install[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_RED,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		}else{
			m_downloadButton=new c_RoundedButton().m_RoundedButton_new(t_btnWidth,t_btnHeight,c_TextManager.m_install[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_PINK,bb_std_lang.emptyIntArray,0.2f,false,0.8f);
		}
		m_downloadButton.p_setPosition(0.5f*t_width,0.73f*t_height);
		p_addChild(m_downloadButton);
		m_remindButton=new c_Label().m_Label_new(c_TextManager.m_remind[c_Data.m_language],bb_.g_mediumFont,t_txtScale,2,false,false,t_width*0.9f,0.0f);
		m_remindButton.p_setPosition(0.5f*t_width,0.9f*t_height);
		m_remindButton.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		p_addChild(m_remindButton);
		return this;
	}
	public final c_AdDialog m_AdDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
