/*
 * Notified with the finished action and its node when an action completes.
 */
package com.valnomex.square;

interface c_IActionCallback{
	public void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
