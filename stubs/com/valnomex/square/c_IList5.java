// Stand-in for Diddy's collections: IList, the base of the ArrayList of HttpRequest.
package com.valnomex.square;

abstract class c_IList5 extends c_ICollection5{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList5 m_IList_new(){
		return this;
	}
}
