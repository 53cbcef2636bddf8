// Stand-in for Diddy's collections: ICollection, the base of the ArrayList of Node2d.
package com.valnomex.square;

abstract class c_ICollection4{
	public abstract Object[] p_ToArray();
}
