/*
 * Level selection screen: a coloured header with a back arrow and a title, and below it a vertical
 * carousel holding one tile per level, with colours cycling through the palette. While the tiles
 * are built, the list scrolls so that the first locked tile is visible at the bottom of the
 * screen. If no level is locked, it scrolls to the last level instead, but only when that level is
 * unfinished. Input goes first to the base scene, then to the back keys, then to the carousel, and
 * last to the exit button. Tile taps arrive through the carousel callback and open the word scene
 * for unlocked levels.
 */
package com.valnomex.square;

class c_LevelScene extends c_Scene implements c_ICarouselCallback{
	c_Node2d m_exitButton;
	c_Carousel m_levelList;
	public c_LevelScene(){
		super();
		this.m_exitButton=null;
		this.m_levelList=null;
	}
	/**
	 * Converts the tile's bottom-left corner to scene coordinates. If that point lies below the
	 * screen, the scroll position is reduced by the overflow so the tile's bottom edge lines up
	 * with the screen bottom. A tile that is already visible leaves the scroll untouched.
	 */
	public final void p_scrollToTile(c_LevelTile t_tile){
		c_Point t_pos=t_tile.p_toScene(0.0f,t_tile.p_height());
		if(t_pos.m_y>p_height()){
			this.m_levelList.p_setScrollPosition(this.m_levelList.p_getScrollPosition()-(t_pos.m_y-p_height()));
		}
	}
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setColor2(c_ImageManager.m_COLOR_MD_BG);
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		float t_headerHeight=p_height()*0.065f;
		c_Sprite t_headerBgSprite=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(c_ImageManager.m_isNightMode){
			t_headerBgSprite.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}else{
			t_headerBgSprite.p_setColor2(c_ImageManager.m_COLOR_MD_HEADER);
		}
		t_headerBgSprite.p_setSize(p_width(),t_headerHeight,true,true);
		t_headerBgSprite.p_setAnchorPoint(0.0f,0.0f);
		t_headerBgSprite.p_setPosition(0.0f,0.0f);
		p_addChild2(t_headerBgSprite,1);
		// The exit button is a plain square node as tall as the header. It serves only as a hit
		// area, and the arrow is drawn inside it.
		this.m_exitButton=new c_Node2d().m_Node2d_new();
		this.m_exitButton.p_setSize(t_headerHeight,t_headerHeight,true,true);
		this.m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		t_headerBgSprite.p_addChild(this.m_exitButton);
		c_Sprite t_arrow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png",1));
		// Scales the arrow uniformly so that its height is half the header height.
		t_arrow.p_resizeBy2(this.m_exitButton.p_height()*0.5f/t_arrow.p_height(),true,true);
		t_arrow.p_setPosition(this.m_exitButton.p_width()*0.5f,this.m_exitButton.p_height()*0.5f);
		if(c_ImageManager.m_isNightMode){
			t_arrow.p_setColor2(c_ImageManager.m_COLOR_N_K2);
		}else{
			t_arrow.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		}
		this.m_exitButton.p_addChild(t_arrow);
		c_Label t_headerLabel=new c_Label().m_Label_new(c_TextManager.m_chooseLevel[c_Data.m_language],bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		t_headerLabel.p_resizeBy2(0.7f*t_headerHeight/t_headerLabel.p_height(),true,true);
		t_headerLabel.p_setPosition(t_headerBgSprite.p_width()*0.5f,t_headerBgSprite.p_height()*0.5f);
		if(c_ImageManager.m_isNightMode){
			t_headerLabel.p_setColor2(c_ImageManager.m_COLOR_N_K2);
		}else{
			t_headerLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		}
		t_headerBgSprite.p_addChild(t_headerLabel);
		// The carousel fills 85% of the width and starts 1.12 header heights down, leaving a small
		// gap under the header. Its height is whatever screen height remains below that offset.
		this.m_levelList=new c_Carousel().m_Carousel_new(0,this,p_width()*0.85f,p_height()-1.12f*t_headerHeight,true);
		this.m_levelList.p_setAnchorPoint(0.5f,0.0f);
		this.m_levelList.p_setPosition(p_width()*0.5f,1.12f*t_headerHeight);
		p_addChild(this.m_levelList);
		int t_firstLocked=-1;
		int t_bgColorIndex=0;
		for(int t_i=0;t_i<c_Data.m_getLevelCount();t_i=t_i+1){
			// The first wrap keeps the index inside the palette and the second advances it. With a
			// 4-colour palette, tiles take colours 0, 1, 2, 3, 0 and so on.
			t_bgColorIndex=bb_utilities.g_wrapNumber(t_bgColorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			c_LevelTile t_tile=new c_LevelTile().m_LevelTile_new(t_i,this.m_levelList.p_width(),p_height()*0.12f,c_ImageManager.m_PALETTE[t_bgColorIndex]);
			this.m_levelList.p_addTile(t_tile);
			t_bgColorIndex=bb_utilities.g_wrapNumber(t_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			// Only the first locked level triggers a scroll, because setting t_firstLocked ends
			// these checks. The last-level case applies only while no locked level has been seen.
			if(t_firstLocked<0){
				if(c_Data.m_getLevelStatus2(t_i)==0){
					t_firstLocked=t_i;
					p_scrollToTile(t_tile);
				}else{
					if(t_i==c_Data.m_getLevelCount()-1 && c_Data.m_getDoneCount(t_i)<c_Data.m_getWordCount(t_i)){
						p_scrollToTile(t_tile);
					}
				}
			}
		}
		return this;
	}
	public final void p_exitScene(){
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	@Override public final boolean p_receiveInput(){
		// t_processed stays true unless the base scene, the back keys and the carousel all ignore
		// the input. A tap on the exit button still returns false.
		boolean t_processed=true;
		if(!super.p_receiveInput()){
			// Key code 27 (Escape), joystick button 6 on pad 0 and the platform back press all
			// leave the scene.
			if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
				p_exitScene();
			}else{
				if(!this.m_levelList.p_receiveInput()){
					if(bb_input.g_TouchHit(0)!=0 && this.m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						p_exitScene();
					}
					t_processed=false;
				}
			}
		}
		return t_processed;
	}
	public final void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_touchX,float t_touchY){
		c_LevelTile t_levelTile=bb_std_lang.as(c_LevelTile.class,t_tile);
		// Taps on locked tiles are ignored, with no sound.
		if(t_levelTile.m_isLocked){
		}else{
			bb_director.g_soundManager.p_playSound(0,-1);
			c_WordScene t_wordScene=new c_WordScene().m_WordScene_new();
			bb_director.g_replaceScene(t_wordScene,true,true);
			// The level's completion flag is passed straight to initWith, which runs after the
			// word scene has been handed to the director.
			if(t_levelTile.m_isComplete){
				t_wordScene.p_initWith(t_levelTile.m_index,true);
			}else{
				t_wordScene.p_initWith(t_levelTile.m_index,false);
			}
		}
	}
}
