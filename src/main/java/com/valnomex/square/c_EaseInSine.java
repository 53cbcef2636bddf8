/*
 * Eases from b to b+c over d along a quarter cosine, starting slow and speeding up.
 */
package com.valnomex.square;

class c_EaseInSine implements c_Tweener{
	public final c_EaseInSine m_EaseInSine_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return ((-c*(float)Math.cos(t/d*(float)(Math.PI/2)*bb_std_lang.R2D*bb_std_lang.D2R)+c)+b);
	}
}
