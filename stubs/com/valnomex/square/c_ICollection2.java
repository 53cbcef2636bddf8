// Stand-in for Diddy's collections: ICollection, the base of the ArrayList of IUserInputReceiver.
package com.valnomex.square;

abstract class c_ICollection2{
	public abstract Object[] p_ToArray();
}
