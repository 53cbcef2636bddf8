// Stand-in for the JSON module's string item.
package com.valnomex.square;

class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public c_JSONString(){
		m_dataType=5;
	}
	public final c_JSONString m_JSONString_new(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return c_JSONData.m_Quote(m_value);
	}
	public final String p_ToString(){
		return m_value;
	}
	public final int p_ToInt(){
		try{
			return Integer.parseInt(m_value.trim());
		}catch(NumberFormatException t_e){
			return 0;
		}
	}
	public final boolean p_ToBool(){
		return m_value.equals("true");
	}
}
