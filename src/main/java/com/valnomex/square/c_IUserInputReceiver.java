/*
 * Polled for input; returns true when it handled the input.
 */
package com.valnomex.square;

interface c_IUserInputReceiver{
	public boolean p_receiveInput();
}
