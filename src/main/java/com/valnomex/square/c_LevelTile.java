/*
 * Draws one row of the level list: a rounded coloured bar holding a framed thumbnail, a "Level N"
 * label, and either a lock icon or a mirrored arrow above a progress bar. Lock state and
 * completion are read from the saved level data during construction. The level scene later reads
 * m_index, m_isLocked and m_isComplete when the tile is tapped. m_LevelTile_new2 produces a bare
 * node with none of this content.
 */
package com.valnomex.square;

class c_LevelTile extends c_Node2d{
	int m_index;
	boolean m_isLocked;
	c_RoundedRectangle m_bg;
	boolean m_isComplete;
	public c_LevelTile(){
		super();
		this.m_index=0;
		this.m_isLocked=false;
		this.m_bg=null;
		this.m_isComplete=false;
	}
	public final c_LevelTile m_LevelTile_new(int t_index,float t_width,float t_height,int[] t_bgColor){
		super.m_Node2d_new();
		this.m_index=t_index;
		p_setSize(t_width,t_height,true,true);
		// A level status of 0 means locked; any other status is treated as playable.
		this.m_isLocked=c_Data.m_getLevelStatus2(t_index)==0;
		// The background is 90% of the tile height, which leaves a gap between neighbouring tiles.
		// The corner radius is 12% of the tile height.
		this.m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height*0.9f,t_height*0.12f,t_bgColor,false);
		this.m_bg.p_setPosition(0.5f*t_width,0.5f*t_height);
		p_addChild(this.m_bg);
		// Thumbnails cycle through 12 images: index 0 uses t1.jpg, index 11 uses t12.jpg and index
		// 12 wraps back to t1.jpg.
		c_Sprite t_thumb=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/t"+String.valueOf(t_index%12+1)+".jpg",1,c_Image.m_DefaultFlags));
		t_thumb.p_setSize(this.m_bg.p_height()*0.75f,this.m_bg.p_height()*0.75f,true,true);
		t_thumb.p_setPosition(this.m_bg.p_height()*0.5f,this.m_bg.p_height()*0.5f);
		this.m_bg.p_addChild(t_thumb);
		c_Sprite t_frame=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("tile_stroke.png",1));
		t_frame.p_setSize(this.m_bg.p_height()*0.85f,this.m_bg.p_height()*0.85f,true,true);
		t_frame.p_setPosition(this.m_bg.p_height()*0.5f,this.m_bg.p_height()*0.5f);
		this.m_bg.p_addChild(t_frame);
		int t_doneCount=c_Data.m_getDoneCount(t_index);
		// A level is complete once its done count reaches its word count, so a level with zero
		// words counts as complete.
		this.m_isComplete=t_doneCount>=c_Data.m_getWordCount(t_index);
		float t_marginX=0.1f*this.m_bg.p_height();
		String t_imgId="arrow_left.png";
		float t_imgHeight=0.5f;
		int[] t_color2=c_ImageManager.m_COLOR_GREY_160;
		if(this.m_isLocked){
			t_imgId="lock.png";
			t_imgHeight=0.4f;
			t_color2=c_ImageManager.m_COLOR_GREY_224;
		}
		c_Sprite t_go=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(t_imgId,1));
		t_go.p_resizeBy2(this.m_bg.p_height()*t_imgHeight/t_go.p_height(),true,true);
		// The icon's centre sits one margin plus a quarter of the background height in from the
		// right edge.
		t_go.p_setPosition(this.m_bg.p_width()-t_marginX-this.m_bg.p_height()*0.25f,this.m_bg.p_height()*0.5f);
		this.m_bg.p_addChild(t_go);
		if(!this.m_isLocked){
			// The unlocked icon reuses the left-arrow image, mirrored so it points the other way.
			t_go.m_mirrorY=true;
		}
		c_Label t_levelLabel=new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_index+1),bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_levelLabel.p_resizeBy2(this.m_bg.p_height()*0.45f/t_levelLabel.p_height(),true,true);
		this.m_bg.p_addChild(t_levelLabel);
		if(this.m_isLocked){
			t_levelLabel.p_setAnchorPoint(0.0f,0.5f);
			t_levelLabel.p_setPosition(t_frame.p_right()+t_marginX,this.m_bg.p_height()*0.54f);
		}else{
			float t_barStartX=t_frame.p_right()+t_marginX;
			// The progress bar spans from the frame's right edge to the icon's left edge, less one
			// margin on each side.
			float t_barWidth=t_go.p_left()-t_frame.p_right()-2.0f*t_marginX;
			float t_barHeight=this.m_bg.p_height()*0.05f;
			// The done width is the done fraction of the bar; 3 of 12 words on a 200-pixel bar
			// gives 50. A zero done width skips the bright sprite, while the translucent black
			// remainder is always drawn from where the done part ends.
			float t_doneWidth=(float)t_doneCount/(float)c_Data.m_getWordCount(t_index)*t_barWidth;
			if(t_doneWidth>0.0f){
				c_Sprite t_doneBar=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
				t_doneBar.p_setSize(t_doneWidth,t_barHeight,true,true);
				t_doneBar.p_setAnchorPoint(0.0f,1.0f);
				t_doneBar.p_setPosition(t_barStartX,t_go.p_bottom());
				this.m_bg.p_addChild(t_doneBar);
			}
			c_Sprite t_leftBar=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
			t_leftBar.p_setSize(t_barWidth-t_doneWidth,t_barHeight,true,true);
			t_leftBar.p_setAnchorPoint(0.0f,1.0f);
			t_leftBar.p_setPosition(t_barStartX+t_doneWidth,t_go.p_bottom());
			t_leftBar.p_setAlpha(0.3f,true);
			this.m_bg.p_addChild(t_leftBar);
			t_levelLabel.p_setAnchorPoint(0.0f,1.0f);
			// The label is bottom-anchored just above the progress bar and overlaps the bar by 10%
			// of its own height.
			t_levelLabel.p_setPosition(t_frame.p_right()+t_marginX,t_leftBar.p_top()+t_levelLabel.p_height()*0.1f);
		}
		return this;
	}
	public final c_LevelTile m_LevelTile_new2(){
		super.m_Node2d_new();
		return this;
	}
}
