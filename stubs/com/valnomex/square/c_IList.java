// Stand-in for Diddy's collections: IList, the base of the ArrayList of Scene.
package com.valnomex.square;

abstract class c_IList extends c_ICollection{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList m_IList_new(){
		return this;
	}
}
