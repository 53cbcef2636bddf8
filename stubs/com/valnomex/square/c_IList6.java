// Stand-in for Diddy's collections: IList, the base of the ArrayList of RoundedButton.
package com.valnomex.square;

abstract class c_IList6 extends c_ICollection6{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList6 m_IList_new(){
		return this;
	}
}
