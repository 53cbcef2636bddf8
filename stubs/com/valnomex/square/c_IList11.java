// Stand-in for Diddy's collections: IList, the base of the ArrayList of Tile.
package com.valnomex.square;

abstract class c_IList11 extends c_ICollection11{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList11 m_IList_new(){
		return this;
	}
}
