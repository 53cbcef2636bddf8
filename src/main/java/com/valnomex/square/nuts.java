/*
 * Returns the system clock in milliseconds, truncated to its low 32 bits.
 */
package com.valnomex.square;

class nuts{
	public static int nativeTimeMs(){
		return (int)System.currentTimeMillis();
	}
}
