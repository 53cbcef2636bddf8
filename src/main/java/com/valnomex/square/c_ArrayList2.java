/*
 * Array-backed list of user input receivers, offering indexed reads, the last element and a copy
 * of the contents.
 */
package com.valnomex.square;

class c_ArrayList2 extends c_IList2{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public c_ArrayList2(){
	}
	public final c_ArrayList2 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final c_ArrayList2 m_ArrayList_new2(int t_initialCapacity){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_initialCapacity,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_initialCapacity];
		return this;
	}
	public final c_ArrayList2 m_ArrayList_new3(c_ICollection2 t_c){
		super.m_IList_new();
		m_elements=t_c.p_ToArray();
		m_size=bb_std_lang.length(m_elements);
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
	/**
	 * The element is cast to c_IUserInputReceiver. The range check runs only when m_rangeChecking
	 * is set.
	 */
	public final c_IUserInputReceiver p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_IUserInputReceiver.class,m_elements[t_index]);
	}
	/**
	 * On an empty list this asks for index -1, which the range check rejects when it is enabled.
	 */
	public final c_IUserInputReceiver p_GetLast(){
		return p_Get2(m_size-1);
	}
	/**
	 * The result has length m_size, not the backing array's capacity.
	 */
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
