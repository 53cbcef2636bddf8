/*
 * Eases from b to b+c via 1+(t/d-1)^5, decelerating sharply toward the end.
 */
package com.valnomex.square;

class c_EaseOutQuint implements c_Tweener{
	public final c_EaseOutQuint m_EaseOutQuint_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float tn=t/d-1.0f;
		return (c*(tn*tn*tn*tn*tn+1.0f)+b);
	}
}
