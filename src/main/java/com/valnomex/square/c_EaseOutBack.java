/*
 * Eases from b at t=0 to b+c at t=d, overshooting in between; the shared g_Bounce value shapes the
 * curve.
 */
package com.valnomex.square;

class c_EaseOutBack implements c_Tweener{
	public final c_EaseOutBack m_EaseOutBack_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float tn=t/d-1.0f;
		return (c*(tn*tn*((bb_tweening.g_Bounce+1.0f)*tn+bb_tweening.g_Bounce)+1.0f)+b);
	}
}
