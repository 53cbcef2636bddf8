// Stand-in for Monkey X monkey.map: a node of the String -> Picture map (c_Map7), linked in key order.
package com.valnomex.square;

class c_Node8{
	String m_key="";
	c_Picture m_value=null;
	c_Node8 m_succ=null;
	public final c_Node8 m_Node_new(String t_key,c_Picture t_value,c_Node8 t_succ){
		m_key=t_key;
		m_value=t_value;
		m_succ=t_succ;
		return this;
	}
	public final c_Node8 p_NextNode(){
		return m_succ;
	}
}
