/*
 * A node sized to its scene whose position is always clamped to that scene's viewport limits; a
 * scene must be set before positioning, since clamping reads its bounds.
 */
package com.valnomex.square;

class c_Viewport extends c_Node2d{
	public c_Viewport(){
	}
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		this.p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	public final void p_setPosition(float t_posX,float t_posY){
		// E.g. with limits 0 to 500, a requested x of 650 becomes 500.
		float t_newPosX=bb_math.g_Clamp2(t_posX,p_scene().m_minViewportX,p_scene().m_maxViewportX);
		float t_newPosY=bb_math.g_Clamp2(t_posY,p_scene().m_minViewportY,p_scene().m_maxViewportY);
		super.p_setPosition(t_newPosX,t_newPosY);
	}
	public final void p_setScene(c_Scene t_scene){
		super.p_setScene(t_scene);
		p_setSize(t_scene.p_width(),t_scene.p_height(),true,true);
	}
}
