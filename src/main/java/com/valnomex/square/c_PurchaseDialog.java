/*
 * Purchase popup with one button per coin pack, each showing localized text, a price and a coin
 * amount, stacked evenly below the header. A tap on an enabled button hides the dialog and reports
 * that button's index to the callback; the base class handles the exit button and back key first.
 */
package com.valnomex.square;

class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons;
	public c_PurchaseDialog() {
		super();
		m_buttons=new c_MenuButtonWithCoins[0];
	}
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_headerTxt, c_IDialogCallback t_callback){
		super.m_Popup_new(t_width, t_height, t_headerTxt, t_callback);
		m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_skuCoins)];
		float t_availHeight=t_height-this.m_headerBg.p_bottom();
		float t_buttonWidth=t_width*0.95f;
		float t_buttonHeight=t_buttonWidth*0.2f;
		// Gaps are equal above, between and below the buttons: a 500×800 popup with header bottom
		// 100 gives 475×95 buttons, and three buttons leave (700 − 285)/4 = 103.75, placing them
		// at 203.75, 402.5 and 601.25.
		float t_stepY=(t_availHeight-(float)(bb_std_lang.length(this.m_buttons))*t_buttonHeight)/(float)((bb_std_lang.length(this.m_buttons)+1));
		float t_buttonY=m_headerBg.p_bottom()+t_stepY;
		// store prices when available, otherwise the default price in dollars
		String[] t_prices=bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
		for(int t_i=0;t_i<bb_std_lang.length(t_prices);t_i=t_i+1){
			c_Product t_product=bb_.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
			// An empty store price also falls back; t_prices is read by button index, so
			// m_skuPrice needs at least as many entries as m_skuCoins.
			if(t_product!=null && t_product.p_Price().length()>0){
				t_prices[t_i]=t_product.p_Price();
			} else {
				t_prices[t_i]="$"+c_Data.m_skuPrice[t_i];
			}
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(this.m_buttons);t_i2=t_i2+1){
			this.m_buttons[t_i2]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i2,t_buttonWidth,t_buttonHeight,c_TextManager.m_pbBigText[c_Data.m_language][t_i2], c_TextManager.m_pbPricePrefix[c_Data.m_language]+" "+t_prices[t_i2], c_Data.m_skuCoins[t_i2], true, "");
			m_buttons[t_i2].p_setAnchorPoint(0.5f, 0.0f);
			m_buttons[t_i2].p_setPosition(0.5f*t_width, t_buttonY);
			t_buttonY+=(t_stepY+t_buttonHeight);
			p_addChild(this.m_buttons[t_i2]);
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		boolean t_res=false;
		if(super.p_receiveInput()==false){
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(this.m_buttons);t_i=t_i+1){
					// Disabled buttons are skipped and the first hit stops the search.
					if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						t_res=true;
						bb_director.g_soundManager.p_playSound(0, -1);
						p_show(false);
						this.m_callback.p_onButtonPressed(this, this.m_buttons[t_i].m_index);
						break;
					}
				}
			}
		} else {
			t_res=true;
		}
		return t_res;
	}
}
