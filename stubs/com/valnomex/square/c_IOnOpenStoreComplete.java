// Stand-in for brl.monkeystore's IOnOpenStoreComplete: told the store is open, with unfinished purchases.
package com.valnomex.square;

interface c_IOnOpenStoreComplete{
	void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted);
}
