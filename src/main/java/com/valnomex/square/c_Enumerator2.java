/*
 * Iterates a c_Stack3 from index 0 up to its length; call p_HasNext before each p_NextObject,
 * which reads the data array directly.
 */
package com.valnomex.square;

class c_Enumerator2{
	c_Stack3 m_stack=null;
	int m_index=0;
	public final c_Enumerator2 m_Enumerator_new(c_Stack3 stack){
		this.m_stack=stack;
		return this;
	}
	public final c_Enumerator2 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		m_index+=1;
		return m_stack.m_data[m_index-1];
	}
}
