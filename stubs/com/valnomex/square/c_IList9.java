// Stand-in for Diddy's collections: IList, the base of the ArrayList of WordData.
package com.valnomex.square;

abstract class c_IList9 extends c_ICollection9{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList9 m_IList_new(){
		return this;
	}
}
