// Stand-in for Diddy's collections module: its global default comparator.
package com.valnomex.square;

class bb_collections{
	static c_DefaultComparator g_DEFAULT_COMPARATOR;
}
