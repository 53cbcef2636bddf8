/*
 * Back ease-in: with n = t/d it returns b + c·n²·((s+1)n − s), where s is the tweening Bounce
 * value.
 */
package com.valnomex.square;

class c_EaseInBack implements c_Tweener{
	public final c_EaseInBack m_EaseInBack_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_tn=t_t/t_d;
		return t_c*t_tn*t_tn*((bb_tweening.g_Bounce+1.0f)*t_tn-bb_tweening.g_Bounce)+t_b;
	}
}
