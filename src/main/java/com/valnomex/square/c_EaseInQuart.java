/*
 * Eases from b to b+c over d using the fourth power of t/d, starting very slowly.
 */
package com.valnomex.square;

class c_EaseInQuart implements c_Tweener{
	public final c_EaseInQuart m_EaseInQuart_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float tn=t/d;
		return (c*tn*tn*tn*tn+b);
	}
}
