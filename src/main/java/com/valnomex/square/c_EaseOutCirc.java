/*
 * Eases from b to b+c along a quarter circle, fast at first then flattening.
 */
package com.valnomex.square;

class c_EaseOutCirc implements c_Tweener{
	public final c_EaseOutCirc m_EaseOutCirc_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float tn=t/d-1.0f;
		return (c*(float)Math.sqrt(1.0f-tn*tn)+b);
	}
}
