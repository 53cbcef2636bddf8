/*
 * Receives popup button presses by index and shade show/hide requests.
 */
package com.valnomex.square;

interface c_IDialogCallback{
	public void p_onButtonPressed(c_Popup t_dialog,int t_index);
	public void p_showShade(boolean t_show);
}
