/*
 * Stores one bought product with its quantity, or restored products.
 */
package com.valnomex.square;

interface c_IPurchaseDataProcessor{
	public void p_savePurchase(c_Product t_product,int t_quantity);
	public void p_restorePurchases(c_Product[] t_products);
}
