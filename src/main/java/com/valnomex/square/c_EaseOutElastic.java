/*
 * Eases from b to b+c with a decaying sine wave around b+c, returning exactly b at t=0 and b+c at
 * t=d. It reads and may write the shared g_Power and g_Amplitude, so values set by one call carry
 * into later calls.
 */
package com.valnomex.square;

class c_EaseOutElastic implements c_Tweener{
	public final c_EaseOutElastic m_EaseOutElastic_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float r=b;
		float tn=t/d;
		if(t!=0.0f){
			if((tn)==(1.0f)){
				r=(b+c);
			}else{
				if(bb_tweening.g_Power==0.0f){
					bb_tweening.g_Power=d*0.3f;
				}
				float s=0.0f;
				if(bb_tweening.g_Amplitude==0.0f||(bb_tweening.g_Amplitude)<bb_math.g_Abs2(c)){
					bb_tweening.g_Amplitude=c;
					s=bb_tweening.g_Power/4.0f;
				}else{
					s=bb_tweening.g_Power/((float)(Math.PI*2))*(float)Math.asin(c/bb_tweening.g_Amplitude);
				}
				r=b+bb_tweening.g_Amplitude*(float)Math.pow(2,-10.0f*tn)*(float)Math.sin(((tn*d-s)*(float)Math.PI*2.0f/bb_tweening.g_Power))+c;
			}
		}
		return r;
	}
}
