/*
 * Eases from b towards b+c exponentially; at t=d it reaches about b+0.999c, not exactly b+c.
 */
package com.valnomex.square;

class c_EaseOutExpo implements c_Tweener{
	public final c_EaseOutExpo m_EaseOutExpo_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return (c*((float)(-Math.pow(2,-10.0f*t/d))+1.0f)+b);
	}
}
