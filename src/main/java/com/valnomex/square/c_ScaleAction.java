/*
 * Scales a node to t_factor times its starting size over t_timeMs along the chosen easing curve,
 * landing exactly on the factor at the end, then calls back.
 */
package com.valnomex.square;

class c_ScaleAction extends c_Action{
	float m__factor=1.0f;
	int m__timeMs=0;
	c_IActionCallback m__callback=null;
	c_Tweener m__tween=null;
	int m__elapsed=0;
	float m__scale=1.0f;
	public final c_ScaleAction m_ScaleAction_new(c_Node2d t_node,float t_factor,int t_timeMs,c_IActionCallback t_callback,int t_tween){
		super.m_Action_new();
		bb_tweening.g_InitTweenFunc();
		m__factor=t_factor;
		m__timeMs=t_timeMs;
		m__callback=t_callback;
		m__tween=bb_tweening.g_TweenFunc[t_tween];
		return this;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		m__elapsed+=t_dt;
		float t_scale=m__factor;
		if(m__elapsed<m__timeMs){
			t_scale=m__tween.p_Do((float)m__elapsed,1.0f,m__factor-1.0f,(float)m__timeMs);
		}
		// Resizes by the ratio to the previous scale because resizeBy multiplies: scales 1.2 then
		// 1.5 apply factors 1.2 then 1.25.
		t_node.p_resizeBy2(t_scale/m__scale,true,true);
		m__scale=t_scale;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m__elapsed<m__timeMs){
			return false;
		}
		if(m__callback!=null){
			m__callback.p_onActionComplete(this,t_node);
		}
		return true;
	}
}
