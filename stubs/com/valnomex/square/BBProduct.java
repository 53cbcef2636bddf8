// Stand-in for the Monkey store's native BBProduct: what the store knows of a product.
package com.valnomex.square;

class BBProduct{
	String price="";
	String identifier="";
}
