/*
 * Exposes the BBProduct price and identifier strings through plain accessors.
 */
package com.valnomex.square;

class c_Product extends BBProduct{
	public c_Product() {
		super();
	}
	public final c_Product m_Product_new(){
		return this;
	}
	public final String p_Price(){
		return price;
	}
	public final String p_Identifier(){
		return identifier;
	}
}
