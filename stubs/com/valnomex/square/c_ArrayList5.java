// Stand-in for Diddy's collections: ArrayList of HttpRequest.
package com.valnomex.square;

class c_ArrayList5 extends c_IList5{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public c_ArrayList5(){
	}
	public final c_ArrayList5 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final c_HttpRequest p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_HttpRequest.class,m_elements[t_index]);
	}
	public final boolean p_Add3(c_HttpRequest t_o){
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final void p_Set4(int t_index,c_HttpRequest t_o){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		m_elements[t_index]=t_o;
		m_modCount+=1;
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
