/*
 * A square board tile that shows either a coloured background, a photo, or a photo with a word
 * bar, plus a corner-bracket selector. Its status goes 0 after p_clear, 1 after p_setPhoto, 2
 * after p_showWord and 3 while p_animateOut shrinks the photo. The shrink's completion calls back
 * into p_clear.
 */
package com.valnomex.square;

class c_PicTile extends c_Node2d implements c_IActionCallback{
		
	c_Sprite m_bg = null;
	c_Sprite m_wordBg = null;
	c_Label m_wordLabel = null;
	c_Node2d m_selector = null;
	String m_picId = "";
	c_Picture m_photo = null;
	/**
	 * 0 free, 1 photo shown, 2 word shown, 3 animating out; c_PicArea reads 0 and 1 to find free
	 * and touchable tiles.
	 */
	int m_status = 0;
	
	public final c_PicTile m_PicTile_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setAnchorPoint(0.0f,0.0f);
		// Child layers: background 0, photo 1, word bar 2, selector 3, so the word bar and
		// selector draw over the photo.
		p_addChild2(m_bg,0);
		m_bg.p_setAlpha(0.5f,true);
		m_wordBg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		m_wordBg.p_setSize(0.98f*t_size,0.3f*t_size,true,true);
		m_wordBg.p_setAlpha(0.25f,true);
		m_wordBg.p_setAnchorPoint(0.0f,1.0f);
		m_wordBg.p_setPosition(0.01f*t_size,0.99f*t_size);
		m_wordBg.p_visible2(false);
		p_addChild2(m_wordBg,2);
		m_wordLabel=new c_Label().m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_wordLabel.p_resizeBy2(m_wordBg.p_height()/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(m_wordBg.p_width()*0.5f,m_wordBg.p_height()*0.5f);
		m_wordBg.p_addChild(m_wordLabel);
		m_selector=new c_Node2d().m_Node2d_new();
		m_selector.p_setSize(p_width()*0.9f,p_height()*0.9f,true,true);
		// Each corner sprite sits at one corner of the selector and is rotated by the paired angle
		// in t_rot so that all four brackets face inward.
		float[][] t_pos={new float[]{0.0f,1.0f},new float[]{0.0f,0.0f},new float[]{1.0f,0.0f},new float[]{1.0f,1.0f}};
		float[] t_rot={0.0f,-90.0f,180.0f,90.0f};
		for(int t_i=0;t_i<4;t_i=t_i+1){
			c_Sprite t_corner=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("corner.png",1));
			t_corner.p_resizeBy2(m_selector.p_width()*0.2f/t_corner.p_width(),true,true);
			t_corner.p_setAnchorPoint(0.0f,1.0f);
			t_corner.p_setPosition(m_selector.p_width()*t_pos[t_i][0],m_selector.p_height()*t_pos[t_i][1]);
			t_corner.p_setAngle(t_rot[t_i]);
			m_selector.p_addChild(t_corner);
		}
		m_selector.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_selector.p_setAlpha(0.5f,true);
		p_addChild2(m_selector,3);
		m_selector.p_visible2(false);
		return this;
	}
	public final c_PicTile m_PicTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_clear(){
		m_picId="";
		if(m_photo!=null){
			p_removeChild(m_photo);
		}
		m_photo=null;
		m_bg.p_visible2(true);
		// Keeps the shared colour index inside the palette before using it, since c_Tile advances
		// it between tiles.
		c_Tile.m_colorIndex=bb_utilities.g_wrapNumber(c_Tile.m_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		m_bg.p_setColor2(c_ImageManager.m_PALETTE[c_Tile.m_colorIndex]);
		m_wordBg.p_visible2(false);
		m_wordLabel.p_setText("");
		m_status=0;
	}
	public final void p_setPhoto(String t_picId,String t_filePath,c_StringMap5 t_pictureCache){
		m_picId=t_picId;
		if(m_photo!=null){
			p_removeChild(m_photo);
		}
		// A cached picture is reused: it is taken out of the cache, detached from the scene and
		// resized to this tile; otherwise the image is loaded from t_filePath.
		m_photo=t_pictureCache.p_Get(t_picId);
		if(m_photo==null){
			m_photo=new c_Picture().m_Picture_new(t_filePath,p_width(),this);
		}else{
			t_pictureCache.p_Remove4(t_picId);
			p_scene().p_removeChild(m_photo);
			m_photo.p_init6(p_width(),this);
		}
		m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_photo,1);
		m_bg.p_visible2(false);
		m_status=1;
	}
	public final void p_animateOut(){
		m_wordBg.p_visible2(false);
		m_selector.p_visible2(false);
		if(m_photo!=null){
			m_status=3;
			// Shrinks the photo to 5% over 300 ms with this tile as callback, so
			// p_onActionComplete clears the tile when it ends.
			m_photo.p_addAction((new c_ScaleAction().m_ScaleAction_new(m_photo,0.05f,300,this,0)));
		}else{
			p_clear();
		}
	}
	public final void p_showWord(String t_word){
		m_wordLabel.p_setText(t_word);
		// Fits the word to whichever is tighter, the bar's height or 95% of its width.
		m_wordLabel.p_resizeBy2(bb_math.g_Min2(m_wordBg.p_height()/m_wordLabel.p_height(),m_wordBg.p_width()*0.95f/m_wordLabel.p_width()),true,true);
		m_wordBg.p_visible2(true);
		m_status=2;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		p_clear();
	}
}
