// Stand-in for the JSON module's error item: what the reader returns for malformed text.
package com.valnomex.square;

class c_JSONDataError extends c_JSONDataItem{
	public c_JSONDataError(){
		m_dataType=-1;
	}
	public final String p_ToJSONString(){
		return "";
	}
}
