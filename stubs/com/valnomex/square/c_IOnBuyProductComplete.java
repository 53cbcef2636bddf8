// Stand-in for brl.monkeystore's IOnBuyProductComplete: told how a purchase ended.
package com.valnomex.square;

interface c_IOnBuyProductComplete{
	void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
