/*
 * Root node sized to the device screen with its origin at the top-left; it is its own scene, and
 * subclasses override the input, init, pause, resume and layout hooks.
 */
package com.valnomex.square;

class c_Scene extends c_Node2d{
	float m_minViewportX=0.0f;
	float m_maxViewportX=0.0f;
	float m_minViewportY=0.0f;
	float m_maxViewportY=0.0f;
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),true,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		return this;
	}
	public boolean p_receiveInput(){
		return false;
	}
	public void p_init(){
	}
	public boolean p_onPause(){
		return true;
	}
	public boolean p_onResume(){
		return true;
	}
	public void p_onLayoutChanged(){
	}
	public final void p_draw(){
		// Clears to black each frame before the tree draws.
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		super.p_draw();
	}
}
