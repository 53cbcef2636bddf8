// Stand-in for Diddy's collections: IList, the base of the ArrayList of IUserInputReceiver.
package com.valnomex.square;

abstract class c_IList2 extends c_ICollection2{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList2 m_IList_new(){
		return this;
	}
}
