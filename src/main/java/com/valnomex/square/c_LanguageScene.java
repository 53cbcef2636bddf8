/*
 * Builds a full-screen language picker with a tinted background and one rounded button per active
 * language, stacked and centred vertically. It then handles touch and back input. Tapping a button
 * saves a changed language, reloads fonts and replaces this scene with the title scene. Back exits
 * the app.
 */
package com.valnomex.square;

class c_LanguageScene extends c_Scene{
	c_ArrayList6 m_buttons;
	public c_LanguageScene(){
		super();
		this.m_buttons=new c_ArrayList6().m_ArrayList_new();
	}
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setColor2(c_ImageManager.m_COLOR_MD_BG);
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		c_BitmapFont t_font=c_BitmapFont.m_Load("fonts/roboto/roboto_black_64_white_language.txt",false);
		// Button height is the smaller of two values: the screen height shared seven ways with a
		// 25% gap per button, or 8% of the screen height. Width is five heights, capped at 75% of
		// the screen width.
		float t_btnHeight=bb_math.g_Min2(p_height()/7.0f/1.25f,p_height()*0.08f);
		float t_btnWidth=bb_math.g_Min2(5.0f*t_btnHeight,p_width()*0.75f);
		// Starts at -1 so the first active language gets palette colour 0. Colours advance only
		// for active languages and wrap round the palette.
		int t_bgColorIndex=-1;
		for(int t_i=0;t_i<7;t_i=t_i+1){
			if(c_Data.m_langActive[t_i]!=0){
				t_bgColorIndex=bb_utilities.g_wrapNumber(t_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
				c_RoundedButton t_button=new c_RoundedButton().m_RoundedButton_new(t_btnWidth,t_btnHeight,c_TextManager.m_language[t_i],t_font,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_PALETTE[t_bgColorIndex],bb_std_lang.emptyIntArray,0.2f,false,0.6f);
				// The language index is stored on the button so that a tap can map back to it.
				t_button.m_id=t_i;
				this.m_buttons.p_Add4(t_button);
				p_addChild(t_button);
			}
		}
		int t_btnCount=this.m_buttons.p_Size();
		// t_mid centres the column. With 3 buttons it is 1, giving offsets of -1, 0 and +1 times
		// 1.25 button heights around the screen middle.
		float t_mid=(float)(t_btnCount-1)*0.5f;
		for(int t_j=0;t_j<t_btnCount;t_j=t_j+1){
			c_RoundedButton t_btn=this.m_buttons.p_Get2(t_j);
			t_btn.p_setPosition(p_width()*0.5f,p_height()*0.5f+((float)t_j-t_mid)*t_btn.p_height()*1.25f);
		}
		return this;
	}
	public final boolean p_receiveInput(){
		boolean t_processed=false;
		if(bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			t_processed=true;
		}else{
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<this.m_buttons.p_Size();t_i=t_i+1){
					c_RoundedButton t_button=this.m_buttons.p_Get2(t_i);
					if(t_button.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						// Saving and the font reload happen only when the language actually
						// changes; the title scene is shown either way.
						if(t_button.m_id!=c_Data.m_language){
							c_Data.m_setLanguage(t_button.m_id);
							c_Data.m_saveData();
							bb_std_lang.as(c_GameActivity.class,bb_director.g_activity).p_loadFonts();
						}
						bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
						// Returns at the first button hit, so one touch triggers at most one scene
						// replacement.
						return true;
					}
				}
			}
		}
		return t_processed;
	}
}
