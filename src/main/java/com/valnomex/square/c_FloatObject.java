/*
 * Wraps one float, set from an int or a float; p_ToString uses String.valueOf, so 3 prints as 3.0.
 */
package com.valnomex.square;

class c_FloatObject{
	float m_value=0.0f;
	public final c_FloatObject m_FloatObject_new(int value){
		this.m_value=(float)(value);
		return this;
	}
	public final c_FloatObject m_FloatObject_new2(float value){
		this.m_value=value;
		return this;
	}
	public final c_FloatObject m_FloatObject_new3(){
		return this;
	}
	public final String p_ToString(){
		return String.valueOf(m_value);
	}
	public final float p_ToFloat(){
		return m_value;
	}
}
