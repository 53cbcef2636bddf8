/*
 * A tile photo that zooms to the scene centre when touched and returns to its tile when touched
 * again or when back input arrives. Zooming in moves it out of its tile into the scene at layer 7,
 * records its tile in the picture area and shows the scene's shade. The move action's completion
 * finishes each transition in p_onActionComplete, which puts the photo back into its tile after
 * zooming out.
 */
package com.valnomex.square;

class c_Picture extends c_Sprite implements c_IActionCallback{
		
	float m_stdSize = 0.0f;
	c_PicTile m_parentTile = null;
	int m_state = 0;//0=idle,1=zoomed in,2=zooming in,3=zooming out
	
	/**
	 * Records the resting size that zoom-out scales back to, and the tile to return to.
	 */
	public final void p_init6(float t_size,c_PicTile t_tile){
		p_setSize(t_size,t_size,true,true);
		m_stdSize=t_size;
		m_parentTile=t_tile;
	}
	public final c_Picture m_Picture_new(String t_imgFile,float t_size,c_PicTile t_tile){
		super.m_Sprite_new(bb_graphics.g_LoadImage(t_imgFile,1,c_Image.m_DefaultFlags));
		p_init6(t_size,t_tile);
		return this;
	}
	public final c_Picture m_Picture_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_changeState(){
		if(m_state==1){
			// Only a touch on the picture itself, the listed key, joystick button or the
			// activity's back press closes it.
			if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)) || bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
				m_state=3;
				p_addAction((new c_ScaleAction().m_ScaleAction_new(this,m_stdSize/p_height(),250,null,22)));
				c_Point t_dest=m_parentTile.p_toScene(m_parentTile.p_width()*0.5f,m_parentTile.p_height()*0.5f);
				// The move value is the distance divided by 0.25, e.g. 100 units gives 400. The
				// photo itself is the callback, so this move's completion, not the scale's, ends
				// the transition.
				p_addAction((new c_MoveToAction().m_MoveToAction_new(this,t_dest.m_x,t_dest.m_y,bb_utilities.g_distanceBetween(t_dest.m_x,t_dest.m_y,p_x(),p_y())/0.25f,this)));
				(bb_std_lang.as(c_WordScene.class,p_scene()).m_picShade).p_show(false);
			}
		}else{
			if(m_state==0){
				if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					m_state=2;
					(bb_std_lang.as(c_WordScene.class,p_scene()).m_picArea).m_zoomedInPhotoTile=m_parentTile;
					// Converts the position to scene coordinates before re-parenting, so the photo
					// starts its zoom without jumping.
					c_Point t_scenePos=m_parentTile.p_toScene(p_x(),p_y());
					m_parentTile.p_removeChild(this);
					p_setPosition(t_scenePos.m_x,t_scenePos.m_y);
					p_scene().p_addChild2(this,7);
					// Target scale fits the smaller of 60% scene height and 95% scene width.
					p_addAction((new c_ScaleAction().m_ScaleAction_new(this,bb_math.g_Min2(p_scene().p_height()*0.6f,p_scene().p_width()*0.95f)/p_height(),250,null,23)));
					float t_destX=p_scene().p_width()*0.5f;
					float t_destY=p_scene().p_height()*0.5f;
					p_addAction((new c_MoveToAction().m_MoveToAction_new(this,t_destX,t_destY,bb_utilities.g_distanceBetween(p_x(),p_y(),t_destX,t_destY)/0.25f,this)));
					(bb_std_lang.as(c_WordScene.class,p_scene()).m_picShade).p_show(true);
				}
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(m_state==2){
			m_state=1;
		}else{
			if(m_state==3){
				m_state=0;
				p_scene().p_removeChild(this);
				p_setPosition(m_parentTile.p_width()*0.5f,m_parentTile.p_height()*0.5f);
				m_parentTile.p_addChild2(this,1);
				(bb_std_lang.as(c_WordScene.class,p_scene()).m_picArea).m_zoomedInPhotoTile=null;
			}
		}
	}
}
