// Stand-in for Diddy's collections: ICollection, the base of the ArrayList of WordData.
package com.valnomex.square;

abstract class c_ICollection9{
	public abstract Object[] p_ToArray();
}
