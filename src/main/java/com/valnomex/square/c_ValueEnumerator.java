/*
 * Steps through a chain of c_Node7 entries and returns each one's c_WordData value; p_HasNext must
 * be true before each p_NextObject call.
 */
package com.valnomex.square;

class c_ValueEnumerator{
	c_Node7 m_node=null;
	public c_ValueEnumerator(){
	}
	public final c_ValueEnumerator m_ValueEnumerator_new(c_Node7 t_node){
		this.m_node=t_node;
		return this;
	}
	public final c_ValueEnumerator m_ValueEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final c_WordData p_NextObject(){
		c_Node7 t_t=m_node;
		// Moves ahead before returning, so a null current node fails here.
		m_node=m_node.p_NextNode();
		return t_t.m_value;
	}
}
