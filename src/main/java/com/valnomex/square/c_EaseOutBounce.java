/*
 * Eases from b to b+c as four parabolic arcs over t/d, each dip shallower than the last before
 * settling.
 */
package com.valnomex.square;

class c_EaseOutBounce implements c_Tweener{
	public final c_EaseOutBounce m_EaseOutBounce_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float r=0.0f;
		float tn=t/d;
		// Each arc ends exactly at b+c, e.g. tn=0.3636 gives 7.5625 times 0.1322, about 1.
		if((tn)<(0.36363637f)){
			r=(c*(7.5625f)*tn*tn+b);
		}else if((tn)<(0.72727275f)){
			tn-=0.54545456f;
			r=(c*(7.5625f*tn*tn+0.75f)+b);
		}else if((tn)<(0.90909094f)){
			tn-=0.8181818f;
			r=(c*(7.5625f*tn*tn+0.9375f)+b);
		}else{
			tn-=0.95454544f;
			r=(c*(7.5625f*tn*tn+0.984375f)+b);
		}
		return r;
	}
}
