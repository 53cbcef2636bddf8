// Stand-in for brl.asyncevent's IAsyncEventSource: something that delivers finished work on the game thread.
package com.valnomex.square;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
