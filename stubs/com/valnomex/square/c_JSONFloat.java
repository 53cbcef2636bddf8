// Stand-in for the JSON module's float item.
package com.valnomex.square;

class c_JSONFloat extends c_JSONDataItem{
	float m_value=0.0f;
	public c_JSONFloat(){
		m_dataType=3;
	}
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
	public final int p_ToInt(){
		return (int)m_value;
	}
	public final boolean p_ToBool(){
		return m_value!=0.0f;
	}
}
