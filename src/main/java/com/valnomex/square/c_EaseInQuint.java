/*
 * Eases from b to b+c over d using the fifth power of t/d, starting very slowly.
 */
package com.valnomex.square;

class c_EaseInQuint implements c_Tweener{
	public final c_EaseInQuint m_EaseInQuint_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float tn=t/d;
		return (c*tn*tn*tn*tn*tn+b);
	}
}
