// Stand-in for the JSON module's JSONArray: JSON values in order, kept in a List.
package com.valnomex.square;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values=new c_List().m_List_new();
	public c_JSONArray(){
		m_dataType=2;
	}
	public final c_JSONArray m_JSONArray_new(){
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_item){
		m_values.p_AddLast(t_item);
	}
	public final void p_AddPrim2(int t_value){
		p_AddItem(new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim4(String t_value){
		p_AddItem(new c_JSONString().m_JSONString_new(t_value));
	}
	public final String p_ToJSONString(){
		c_StringBuilder t_sb=new c_StringBuilder().m_StringBuilder_new(16);
		t_sb.p_AddString("[");
		c_JSONData.m_tabCount+=1;
		c_Enumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_sb.p_AddString(c_JSONData.m_NewLine());
			t_sb.p_AddString(t_.p_NextObject().p_ToJSONString());
			if(t_.p_HasNext()){
				t_sb.p_AddString(",");
			}
		}
		c_JSONData.m_tabCount-=1;
		if(m_values.p_Count()>0){
			t_sb.p_AddString(c_JSONData.m_NewLine());
		}
		t_sb.p_AddString("]");
		return t_sb.p_ToString();
	}
}
