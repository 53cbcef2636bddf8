/*
 * Index-based enumerator over a c_IList4. It records the list's modification count at creation and
 * raises an assertion error on any HasNext or NextObject call once that count differs. NextObject
 * stores the index it returns in m_lastIndex before advancing. The no-argument constructor leaves
 * m_lst unset.
 */
package com.valnomex.square;

class c_ListEnumerator extends c_IEnumerator{
	c_IList4 m_lst;
	int m_expectedModCount;
	int m_index;
	int m_lastIndex;
	public c_ListEnumerator(){
		super();
		this.m_lst=null;
		this.m_expectedModCount=0;
		this.m_index=0;
		this.m_lastIndex=0;
	}
	public final c_ListEnumerator m_ListEnumerator_new(c_IList4 t_lst){
		super.m_IEnumerator_new();
		this.m_lst=t_lst;
		this.m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	public final c_ListEnumerator m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(this.m_lst.m_modCount!=this.m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return this.m_index<this.m_lst.p_Size();
	}
	public c_Node2d p_NextObject(){
		p_CheckConcurrency();
		this.m_lastIndex=this.m_index;
		this.m_index+=1;
		return this.m_lst.p_Get2(this.m_lastIndex);
	}
}
