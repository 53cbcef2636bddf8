// Stand-in for the JSON module's JSONObject: named JSON values kept in key order in a StringMap.
package com.valnomex.square;

class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=new c_StringMap().m_StringMap_new();
	public c_JSONObject(){
		m_dataType=1;
	}
	public c_JSONObject m_JSONObject_new(){
		return this;
	}
	public c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	public String p_GetItem2(String t_name,String t_defaultValue){
		c_JSONDataItem t_item=p_GetItem(t_name);
		if(t_item==null || t_item.m_dataType<3 || t_item.m_dataType>6){
			return t_defaultValue;
		}
		return t_item.p_ToString();
	}
	public int p_GetItem3(String t_name,int t_defaultValue){
		c_JSONDataItem t_item=p_GetItem(t_name);
		if(t_item!=null && (t_item.m_dataType==3 || t_item.m_dataType==4)){
			return t_item.p_ToInt();
		}
		if(t_item!=null && t_item.m_dataType==5 && t_item.p_ToString().trim().matches("-?\\d{1,9}")){
			return t_item.p_ToInt();
		}
		return t_defaultValue;
	}
	public boolean p_GetItem5(String t_name,boolean t_defaultValue){
		c_JSONDataItem t_item=p_GetItem(t_name);
		if(t_item!=null && (t_item.m_dataType==6 || t_item.m_dataType==4)){
			return t_item.p_ToBool();
		}
		return t_defaultValue;
	}
	public void p_AddItem(String t_name,c_JSONDataItem t_item){
		m_values.p_Set(t_name,t_item);
	}
	public void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new c_JSONBool().m_JSONBool_new(t_value));
	}
	public void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	public void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,new c_JSONString().m_JSONString_new(t_value));
	}
	public String p_ToJSONString(){
		c_StringBuilder t_sb=new c_StringBuilder().m_StringBuilder_new(16);
		t_sb.p_AddString("{");
		c_JSONData.m_tabCount+=1;
		for(c_Node t_node=m_values.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			t_sb.p_AddString(c_JSONData.m_NewLine());
			t_sb.p_AddString(c_JSONData.m_Quote(t_node.m_key)+":"+t_node.m_value.p_ToJSONString());
			if(t_node.p_NextNode()!=null){
				t_sb.p_AddString(",");
			}
		}
		c_JSONData.m_tabCount-=1;
		if(m_values.p_FirstNode()!=null){
			t_sb.p_AddString(c_JSONData.m_NewLine());
		}
		t_sb.p_AddString("}");
		return t_sb.p_ToString();
	}
}
