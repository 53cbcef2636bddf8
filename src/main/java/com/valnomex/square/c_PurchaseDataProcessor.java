/*
 * Records a completed purchase: credits the coins mapped to the product identifier, sets the
 * hadIAP preference and the paying-user flag, then saves game data. Restoring purchases does
 * nothing here, so owned products add no coins.
 */
package com.valnomex.square;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public c_PurchaseDataProcessor() {
	}
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
	public final void p_savePurchase(c_Product t_product,int t_quantity){
		c_Scene t_scene=bb_director.g_activeScene;
		if(t_scene!=null){
			c_WordScene t_activeScene=bb_std_lang.as(c_WordScene.class, t_scene);
		}
		String t_lang=null;
		if(c_Data.m_language>=0){
			t_lang=c_TextManager.m_language[c_Data.m_language];
		}
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.p_Identifier()));
		int t_i=c_Data.m_getSkuIndex(t_product.p_Identifier());
		if(t_i>=0){
			double t_sumUsd=(double)(bb_utilities.g_round(Float.parseFloat(c_Data.m_skuPrice[t_i].trim())));
		}
		// This flag lives in shared preferences, apart from c_Data's own save.
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP", true);
		bb_.g_isPayingUser=true;
		c_Data.m_saveData();
	}
	public final void p_restorePurchases(c_Product[] t_products){
	}
}
