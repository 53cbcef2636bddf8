// Stand-in for Diddy's collections: ICollection, the base of the ArrayList of RoundedButton.
package com.valnomex.square;

abstract class c_ICollection6{
	public abstract Object[] p_ToArray();
}
