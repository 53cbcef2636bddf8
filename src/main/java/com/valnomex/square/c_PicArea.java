/*
 * A square picture board: eight photo tiles are laid out around a 3x3 grid whose centre cell holds
 * a pulsing "?" help button, and a hidden unlock label sits below the grid. The owning c_WordScene
 * feeds it words through p_showPicsFor and p_showWordFor. It routes touches to tile photos, the
 * scene's tile area and the help dialog. Touches go to the zoomed photo instead while
 * m_zoomedInPhotoTile is set, which c_Picture sets and clears. Two timers drive the pulse: the
 * initial delay timer starts the pulse timer when it completes.
 */
package com.valnomex.square;

class c_PicArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
		
	float m_tileContainerSize = 0.0f;
	/**
	 * Fixed at eight slots; every loop below uses the array length, so the grid layout table and
	 * the random scans all depend on this count.
	 */
	c_PicTile[] m_tiles = new c_PicTile[8];
	float m_stdHelpButtonSize = 0.0f;
	c_Sprite m_helpButton = null;
	c_Label m_unlockLabel = null;
	c_TimerAction m_pulseTimer = null;
	c_TimerAction m_initialDelayTimer = null;
	c_PicTile m_zoomedInPhotoTile = null;
	
	public final c_PicArea m_PicArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// The square container takes 90% of the shorter side, e.g. a 400x600 area gives
		// min(540,360)=360, tiles of 120 and a help button of 84.
		m_tileContainerSize = bb_math.g_Min2(p_height()*0.9f,p_width()*0.9f);
		float t_tileSize=m_tileContainerSize/3.0f;
		// Anchor points for the eight outer cells of the 3x3 grid, skipping the centre; each tile
		// is anchored at that fraction and placed at the same fraction of the container. For
		// example (1,0.5) puts the tile's right edge on the container's right edge, vertically
		// centred.
		float[][] t_ap={new float[]{0.0f,0.0f},new float[]{0.5f,0.0f},new float[]{1.0f,0.0f},new float[]{0.0f,0.5f},new float[]{1.0f,0.5f},new float[]{0.0f,1.0f},new float[]{0.5f,1.0f},new float[]{1.0f,1.0f}};
		c_Node2d t_tileContainer=new c_Node2d().m_Node2d_new();
		t_tileContainer.p_setSize(m_tileContainerSize,m_tileContainerSize,true,true);
		t_tileContainer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_tileContainer);
		for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
			c_PicTile t_tile=new c_PicTile().m_PicTile_new(t_tileSize);
			t_tile.p_setAnchorPoint(t_ap[t_i][0],t_ap[t_i][1]);
			t_tile.p_setPosition(t_tileContainer.p_width()*t_ap[t_i][0],t_tileContainer.p_height()*t_ap[t_i][1]);
			t_tile.p_clear();
			// Called after each tile's clear, which reads the shared colour index, so successive
			// tiles pick up the next palette entry.
			c_Tile.m_changeColorIndex();
			t_tileContainer.p_addChild(t_tile);
			m_tiles[t_i]=t_tile;
		}
		m_stdHelpButtonSize=0.7f*t_tileSize;
		m_helpButton=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_helpButton.p_setSize(m_stdHelpButtonSize,m_stdHelpButtonSize,true,true);
		m_helpButton.p_setColor2(c_ImageManager.m_COLOR_N_K4);
		c_Label t_helpText=new c_Label().m_Label_new("?",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_helpText.p_resizeBy2(m_helpButton.p_height()*0.9f/t_helpText.p_height(),true,true);
		t_helpText.p_setPosition(m_helpButton.p_width()*0.53f,m_helpButton.p_height()*0.55f);
		m_helpButton.p_addChild(t_helpText);
		m_helpButton.p_setPosition(t_tileContainer.p_width()*0.5f,t_tileContainer.p_height()*0.5f);
		t_tileContainer.p_addChild(m_helpButton);
		m_unlockLabel=new c_Label().m_Label_new(c_TextManager.m_nextLevelUnlocked[c_Data.m_language],bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		// Scale is the smaller of fitting 85% of the area width and 3% of device height, so long
		// translations never overflow.
		m_unlockLabel.p_resizeBy2(bb_math.g_Min2(p_width()*0.85f/m_unlockLabel.p_width(),bb_app.g_DeviceHeight()*0.03f/m_unlockLabel.p_height()),true,true);
		m_unlockLabel.p_setAnchorPoint(0.5f,0.0f);
		m_unlockLabel.p_setPosition(p_width()*0.5f,t_tileContainer.p_bottom());
		if(c_ImageManager.m_isNightMode){
			m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
		}else{
			m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
		m_unlockLabel.p_visible2(false);
		p_addChild(m_unlockLabel);
		// The pulse timer is not added here; p_onActionComplete adds it once the 3000 ms initial
		// delay timer completes.
		m_pulseTimer=new c_TimerAction().m_TimerAction_new(10000,0,this,true);
		m_initialDelayTimer=new c_TimerAction().m_TimerAction_new(3000,0,this,false);
		p_addAction(m_initialDelayTimer);
		return this;
	}
	public final c_PicArea m_PicArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Scans every tile once, starting at a random index and wrapping, and returns the first whose
	 * picture id equals t_id, or null.
	 */
	public final c_PicTile p_getTile(String t_id){
		// Random start, e.g. 5, checks indices 5,6,7,0,...,4 in turn.
		int t_i=(int)bb_random.g_Rnd3((float)(bb_std_lang.length(m_tiles)));
		for(int t_count=0;t_count<bb_std_lang.length(m_tiles);t_count=t_count+1){
			if(m_tiles[t_i].m_picId.compareTo(t_id)==0){
				return m_tiles[t_i];
			}
			t_i=bb_utilities.g_wrapNumber(t_i+1,0,bb_std_lang.length(m_tiles)-1);
		}
		return null;
	}
	/**
	 * Same wrapping random scan, returning a tile with status 0 (cleared), so free tiles are
	 * chosen in varying order.
	 */
	public final c_PicTile p_getFreeTile(){
		int t_i=(int)bb_random.g_Rnd3((float)(bb_std_lang.length(m_tiles)));
		for(int t_count=0;t_count<bb_std_lang.length(m_tiles);t_count=t_count+1){
			if(m_tiles[t_i].m_status==0){
				return m_tiles[t_i];
			}
			t_i=bb_utilities.g_wrapNumber(t_i+1,0,bb_std_lang.length(m_tiles)-1);
		}
		return null;
	}
	/**
	 * Words whose id already has a tile keep it; only new ids are given a free tile and a photo
	 * taken from the scene's photo cache.
	 */
	public final void p_showPicsFor(c_ArrayList9 t_words){
		for(int t_i=0;t_i<t_words.p_Size();t_i=t_i+1){
			c_WordData t_wordData=t_words.p_Get2(t_i);
			if(p_getTile(t_wordData.m_id)==null){
				c_PicTile t_tile=p_getFreeTile();
				t_tile.p_setPhoto(t_wordData.m_id,t_wordData.m_photoPath,bb_std_lang.as(c_WordScene.class,p_scene()).m_photoCache);
			}
		}
	}
	public final void p_clear(){
		for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
			if(m_tiles[t_i].m_wordLabel.p_text().length()>0){
				m_tiles[t_i].p_animateOut();
			}
		}
	}
	public final void p_selectTileWithId(String t_id){
		for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
			if(m_tiles[t_i]!=null){
				if(m_tiles[t_i].m_picId.compareTo(t_id)==0){
					m_tiles[t_i].m_selector.p_visible2(true);
				}else{
					m_tiles[t_i].m_selector.p_visible2(false);
				}
			}
		}
	}
	/**
	 * Returns true when the touch was consumed. A zoomed photo takes every touch, and its
	 * p_changeState decides whether the touch closes it.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			if(m_zoomedInPhotoTile!=null){
				m_zoomedInPhotoTile.m_photo.p_changeState();
				return true;
			}else{
				for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
					// Only tiles showing a photo (status 1) react; tiles showing a word or
					// animating out are skipped.
					if(m_tiles[t_i].m_photo!=null && m_tiles[t_i].m_status==1){
						if(m_tiles[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
							bb_std_lang.as(c_WordScene.class,p_scene()).m_tileArea.p_selectTilesWithId(m_tiles[t_i].m_picId);
							p_selectTileWithId(m_tiles[t_i].m_picId);
							m_tiles[t_i].m_photo.p_changeState();
							return true;
						}
					}
				}
				// A press opens the help dialog and hides the button, which stops further presses
				// reaching it.
				if(m_helpButton.p_visible() && m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					(bb_std_lang.as(c_WordScene.class,p_scene()).m_helpDialog).p_show(true);
					m_helpButton.p_visible2(false);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Does nothing if no tile has this id; otherwise every tile currently showing a word animates
	 * out before the matching tile shows its word.
	 */
	public final void p_showWordFor(c_WordData t_wordData){
		c_PicTile t_tile=p_getTile(t_wordData.m_id);
		if(t_tile!=null){
			for(int t_i=0;t_i<bb_std_lang.length(m_tiles);t_i=t_i+1){
				if(m_tiles[t_i].m_wordLabel.p_text().length()>0){
					m_tiles[t_i].p_animateOut();
				}
			}
			t_tile.p_showWord(t_wordData.m_word);
			t_tile.m_selector.p_visible2(false);
		}
	}
	public final void p_showUnlockLabel(){
		m_unlockLabel.p_visible2(true);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(t_action==m_pulseTimer){
			// Shrinks the button to a tenth of its standard size, then the scale action multiplies
			// it by 10 over 500 ms back to standard size.
			m_helpButton.p_resizeBy2(m_stdHelpButtonSize*0.1f/m_helpButton.p_height(),true,true);
			m_helpButton.p_addAction((new c_ScaleAction().m_ScaleAction_new(m_helpButton,10.0f,500,null,23)));
		}else{
			if(t_action==m_initialDelayTimer){
				p_addAction(m_pulseTimer);
			}
		}
	}
}
