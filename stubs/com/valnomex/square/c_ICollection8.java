// Stand-in for Diddy's collections: ICollection, the base of the ArrayList of Particle.
package com.valnomex.square;

abstract class c_ICollection8{
	public abstract Object[] p_ToArray();
}
