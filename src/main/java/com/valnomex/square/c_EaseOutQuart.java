/*
 * Eases from b to b+c via 1-(t/d-1)^4, very fast start then a long slowdown.
 */
package com.valnomex.square;

class c_EaseOutQuart implements c_Tweener{
	public final c_EaseOutQuart m_EaseOutQuart_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float tn=t/d-1.0f;
		return (-c*(tn*tn*tn*tn-1.0f)+b);
	}
}
