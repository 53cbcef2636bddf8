/*
 * Eases from b to b+c as c*(2tn-tn*tn), decelerating to zero speed.
 */
package com.valnomex.square;

class c_EaseOutQuad implements c_Tweener{
	public final c_EaseOutQuad m_EaseOutQuad_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float tn=t/d;
		return (-c*tn*(tn-2.0f)+b);
	}
}
