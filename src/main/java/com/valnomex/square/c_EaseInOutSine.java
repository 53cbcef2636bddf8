package com.valnomex.square;

class c_EaseInOutSine implements c_Tweener{
	public final c_EaseInOutSine m_EaseInOutSine_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return ((-c/2.0f)*((float)Math.cos((float)(Math.PI)*t/d*57.29577951f*bb_std_lang.D2R)-1.0f)+b);
	}
}
