/*
 * Eases from b at t=0 to b+c at t=d, accelerating quadratically.
 */
package com.valnomex.square;

class c_EaseInQuad implements c_Tweener{
	public final c_EaseInQuad m_EaseInQuad_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float tn=t/d;
		return (c*tn*tn+b);
	}
}
