// Stand-in for Diddy's collections: ICollection, the base of the ArrayList of Scene.
package com.valnomex.square;

abstract class c_ICollection{
	public abstract Object[] p_ToArray();
}
