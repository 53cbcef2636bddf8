// Stand-in for the JSON module's bool item.
package com.valnomex.square;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public c_JSONBool(){
		m_dataType=6;
	}
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return m_value ? "true" : "false";
	}
	public final int p_ToInt(){
		return m_value ? 1 : 0;
	}
	public final boolean p_ToBool(){
		return m_value;
	}
}
