// Stand-in for Diddy's collections: IList, the base of the ArrayList of Particle.
package com.valnomex.square;

abstract class c_IList8 extends c_ICollection8{
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_IList8 m_IList_new(){
		return this;
	}
}
