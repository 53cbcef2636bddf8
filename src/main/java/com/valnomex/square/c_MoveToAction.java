/*
 * Moves a node toward a target at a constant speed in units per second and snaps onto it when the
 * rest of the way fits in one step; isDone then reports arrival and calls back.
 */
package com.valnomex.square;

class c_MoveToAction extends c_Action{
	float m__x=0.0f;
	float m__y=0.0f;
	float m__speed=0.0f;
	c_IActionCallback m__callback=null;
	boolean m__arrived=false;
	public final c_MoveToAction m_MoveToAction_new(c_Node2d t_node,float t_x,float t_y,float t_speed,c_IActionCallback t_callback){
		super.m_Action_new();
		m__x=t_x;
		m__y=t_y;
		m__speed=t_speed;
		m__callback=t_callback;
		return this;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		float t_dx=m__x-t_node.p_x();
		float t_dy=m__y-t_node.p_y();
		float t_distance=bb_utilities.g_distanceBetween(t_node.p_x(),t_node.p_y(),m__x,m__y);
		float t_step=m__speed*(float)t_dt/1000.0f;
		// Zero or negative speed jumps straight to the target; speed 200 with dt 16 gives a
		// 3.2-unit step.
		if(m__speed<=0.0f || t_distance<=t_step){
			t_node.p_setPosition(m__x,m__y);
			m__arrived=true;
		}else{
			t_node.p_setPosition(t_node.p_x()+t_dx*t_step/t_distance,t_node.p_y()+t_dy*t_step/t_distance);
		}
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__arrived && m__callback!=null){
			m__callback.p_onActionComplete(this,t_node);
		}
		return m__arrived;
	}
}
