/*
 * Declares only static state: an alphabet string and an int lookup table.
 */
package com.valnomex.square;

class c_Base64{
	static int[] m_toInt;
	static String m_ALPHABET;
}
