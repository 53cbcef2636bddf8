/*
 * Linear easing: returns the start value t_b plus the change t_c, scaled by the elapsed time t_t
 * over the duration t_d.
 */
package com.valnomex.square;

class c_LinearTween implements c_Tweener{
	public c_LinearTween(){
	}
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c*t_t/t_d+t_b;
	}
}
