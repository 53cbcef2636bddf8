// Stand-in for brl.monkeystore's IOnGetOwnedProductsComplete: told which products the player owns.
package com.valnomex.square;

interface c_IOnGetOwnedProductsComplete{
	void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products);
}
