// Stand-in for Monkey X monkey.map: a node of the String -> WordData map (c_Map6), linked in key order.
package com.valnomex.square;

class c_Node7{
	String m_key="";
	c_WordData m_value=null;
	c_Node7 m_succ=null;
	public final c_Node7 m_Node_new(String t_key,c_WordData t_value,c_Node7 t_succ){
		m_key=t_key;
		m_value=t_value;
		m_succ=t_succ;
		return this;
	}
	public final c_Node7 p_NextNode(){
		return m_succ;
	}
}
