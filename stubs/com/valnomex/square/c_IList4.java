// Stand-in for Diddy's collections: IList, the base of the ArrayList of Node2d that ListEnumerator walks.
package com.valnomex.square;

abstract class c_IList4 extends c_ICollection4{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList4 m_IList_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract c_Node2d p_Get2(int t_index);
	public final c_ListEnumerator p_ObjectEnumerator(){
		return new c_ListEnumerator().m_ListEnumerator_new(this);
	}
}
