// Stand-in for Diddy's collections: DefaultComparator (the game only creates it).
package com.valnomex.square;

class c_DefaultComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		return this;
	}
}
