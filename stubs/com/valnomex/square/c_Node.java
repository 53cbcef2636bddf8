// Stand-in for Monkey X monkey.map: a node of the String -> JSONDataItem map (c_Map), linked in key order.
package com.valnomex.square;

class c_Node{
	String m_key="";
	c_JSONDataItem m_value=null;
	c_Node m_succ=null;
	public final c_Node m_Node_new(String t_key,c_JSONDataItem t_value,c_Node t_succ){
		m_key=t_key;
		m_value=t_value;
		m_succ=t_succ;
		return this;
	}
	public final c_Node p_NextNode(){
		return m_succ;
	}
}
