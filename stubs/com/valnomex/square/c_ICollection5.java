// Stand-in for Diddy's collections: ICollection, the base of the ArrayList of HttpRequest.
package com.valnomex.square;

abstract class c_ICollection5{
	public abstract Object[] p_ToArray();
}
