/*
 * Eases from b to b+c over d along a quarter sine, fast at first then slowing.
 */
package com.valnomex.square;

class c_EaseOutSine implements c_Tweener{
	public final c_EaseOutSine m_EaseOutSine_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return (c*(float)Math.sin(t/d*(float)(Math.PI/2)*bb_std_lang.R2D*bb_std_lang.D2R)+b);
	}
}
