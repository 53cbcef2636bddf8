// Stand-in for Diddy's collections: IEnumerator, the base of ListEnumerator.
package com.valnomex.square;

abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
}
