// Stand-in for the JSON module's null item.
package com.valnomex.square;

class c_JSONNull extends c_JSONDataItem{
	public c_JSONNull(){
		m_dataType=7;
	}
	public final String p_ToJSONString(){
		return "null";
	}
}
