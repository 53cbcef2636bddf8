/*
 * Starts the app: p_OnCreate seeds the random generator from the current time, loads two sounds,
 * sets up ads, reads the paying-user and night-mode flags from shared preferences, then opens the
 * language scene or, after loading fonts, the title scene. It ends by creating the purchase
 * manager, registering every SKU from c_Data and opening the store.
 */
package com.valnomex.square;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources(){
		bb_random.g_Seed=nuts.nativeTimeMs();
		String extension=".ogg";
		bb_director.g_soundManager.p_loadSound(0,"sounds/click"+extension,0);
		bb_director.g_soundManager.p_loadSound(1,"sounds/chime"+extension,1);
	}
	public final void p_loadFonts(){
		c_DrawingPoint p=null;
		String smallFontFile="fonts/roboto/roboto_light_35_white_combined.txt";
		String boldFontFile="fonts/roboto/roboto_black_64_white_euro.txt";
		String mediumFontFile="fonts/roboto/roboto_medium_64_white_euro.txt";
		// Language 2 swaps in different bold and medium font files.
		if(c_Data.m_language==2){
			boldFontFile="fonts/roboto/roboto_black_70_white_cyr.txt";
			mediumFontFile="fonts/roboto/roboto_medium_70_white_cyr.txt";
		}
		// The small font loads only once, while bold and medium reload on each call, since only
		// they depend on the language.
		if(bb_.g_smallFont==null){
			bb_.g_smallFont=c_BitmapFont.m_Load(smallFontFile,false);
			p=new c_DrawingPoint().m_DrawingPoint_new2();
			p.m_y=-6.0f;
			bb_.g_smallFont.p_Kerning2(p);
		}
		bb_.g_boldFont=c_BitmapFont.m_Load(boldFontFile,false);
		p=new c_DrawingPoint().m_DrawingPoint_new2();
		p.m_y=-14.0f;
		bb_.g_boldFont.p_Kerning2(p);
		bb_.g_mediumFont=c_BitmapFont.m_Load(mediumFontFile,false);
		p=new c_DrawingPoint().m_DrawingPoint_new2();
		p.m_y=-14.0f;
		bb_.g_mediumFont.p_Kerning2(p);
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		int platformId=1;
		if((platformId)==(1)){
			bb_.g_ratingInvitationMode=1;
		}else if((platformId)==(7)){
			bb_.g_ratingInvitationMode=2;
		}
		p_loadResources();
		bb_.g_adManager=new c_AdManager().m_AdManager_new("com.valnomex.square.1");
		bb_.g_adManager.p_init();
		bb_.g_isPayingUser=bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_GetItem5("nightMode",false));
		// A negative language skips font loading and shows the language scene instead.
		if(c_Data.m_language<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			p_loadFonts();
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		bb_.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		String[] ids=c_Data.m_getAllSkus();
		bb_.g_purchaseManager.p_addProducts(ids,1);
		bb_.g_purchaseManager.p_openStore();
		return 0;
	}
}
