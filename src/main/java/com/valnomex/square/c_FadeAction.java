/*
 * Fades a node's alpha linearly from its value at init to a target over time times 1000 units.
 * p_doStep sets alpha from the start value plus rate times total elapsed, so errors don't
 * accumulate, and p_isDone snaps to the exact target and notifies the receiver once elapsed
 * reaches the duration.
 */
package com.valnomex.square;

class c_FadeAction extends c_Action{
	float m__finalAlpha=.0f;
	float m__origAlpha=.0f;
	int m__timeMs=0;
	float m__rate=.0f;
	c_IActionCallback m__receiver=null;
	int m__elapsedTime=0;
	public final void p_init4(c_Node2d node,float finalAlpha,float time,c_IActionCallback receiver){
		m__finalAlpha=finalAlpha;
		m__origAlpha=node.p_alpha();
		m__timeMs=(int)(1000.0f*time);
		// For example, alpha 1 to 0 over 0.5 gives 500 units and a rate of -0.002.
		m__rate=(m__finalAlpha-m__origAlpha)/(float)(m__timeMs);
		m__receiver=receiver;
		m__elapsedTime=0;
	}
	public final c_FadeAction m_FadeAction_new(c_Node2d node,float finalAlpha,float time,c_IActionCallback receiver){
		super.m_Action_new();
		p_init4(node,finalAlpha,time,receiver);
		return this;
	}
	public final c_FadeAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final boolean p_isDone(c_Node2d node,int elapsed){
		boolean ok=false;
		if(m__elapsedTime>=m__timeMs){
			node.p_setAlpha(m__finalAlpha,true);
			if(m__receiver!=null){
				m__receiver.p_onActionComplete(this,node);
			}
			ok=true;
		}
		return ok;
	}
	public final void p_doStep(c_Node2d node,int elapsed){
		m__elapsedTime+=elapsed;
		node.p_setAlpha(m__origAlpha+m__rate*(float)(m__elapsedTime),true);
	}
}
