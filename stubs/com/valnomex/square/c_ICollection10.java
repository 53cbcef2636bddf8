// Stand-in for Diddy's collections: ICollection, the base of the ArrayList of JSONObject.
package com.valnomex.square;

abstract class c_ICollection10{
	public abstract Object[] p_ToArray();
}
