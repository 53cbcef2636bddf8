// Stand-in for monkey.stack's Stack<Product>: the store's products, walked by the first commit's c_Enumerator2.
package com.valnomex.square;

import java.util.Arrays;

class c_Stack3{
	static c_Product m_NIL;
	c_Product[] m_data=new c_Product[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final void p_Push(c_Product t_value){
		if(m_length==m_data.length){
			m_data=Arrays.copyOf(m_data,m_length*2+4);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return new c_Enumerator2().m_Enumerator_new(this);
	}
}
