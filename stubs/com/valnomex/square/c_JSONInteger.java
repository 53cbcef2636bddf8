// Stand-in for the JSON module's integer item.
package com.valnomex.square;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public c_JSONInteger(){
		m_dataType=4;
	}
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
	public final int p_ToInt(){
		return m_value;
	}
	public final boolean p_ToBool(){
		return m_value!=0;
	}
}
