// Stand-in for Diddy's collections: ICollection, the base of the ArrayList of Tile.
package com.valnomex.square;

abstract class c_ICollection11{
	public abstract Object[] p_ToArray();
}
