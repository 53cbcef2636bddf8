// Stand-in for Diddy's collections: IList, the base of the ArrayList of JSONObject.
package com.valnomex.square;

abstract class c_IList10 extends c_ICollection10{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList10 m_IList_new(){
		return this;
	}
}
