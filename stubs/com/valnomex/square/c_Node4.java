// Stand-in for Monkey X monkey.map: a node of the String -> Image map (c_Map4), linked in key order.
package com.valnomex.square;

class c_Node4{
	String m_key="";
	c_Image m_value=null;
	c_Node4 m_succ=null;
	public final c_Node4 m_Node_new(String t_key,c_Image t_value,c_Node4 t_succ){
		m_key=t_key;
		m_value=t_value;
		m_succ=t_succ;
		return this;
	}
	public final c_Node4 p_NextNode(){
		return m_succ;
	}
}
