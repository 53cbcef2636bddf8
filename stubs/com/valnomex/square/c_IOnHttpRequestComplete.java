// Stand-in for brl.httprequest's IOnHttpRequestComplete: told when a request has finished.
package com.valnomex.square;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
