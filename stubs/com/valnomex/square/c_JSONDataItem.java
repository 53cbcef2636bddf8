// Stand-in for the JSON module's JSONDataItem: the base of every JSON value.
package com.valnomex.square;

abstract class c_JSONDataItem{
	// 1 object, 2 array, 3 float, 4 int, 5 string, 6 bool, 7 null, -1 parse error
	int m_dataType=0;
	public abstract String p_ToJSONString();
	public int p_ToInt(){
		return 0;
	}
	public boolean p_ToBool(){
		return false;
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
}
