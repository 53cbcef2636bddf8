// Stand-in for brl.asyncevent: each registered source delivers its finished work on the game thread.
package com.valnomex.square;

import java.util.Arrays;

class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	static int g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(!g__sources.p_Contains(t_source)){
			g__sources.p_Push(t_source);
		}
		return 0;
	}
	static int g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_RemoveEach(t_source);
		return 0;
	}
	static int g_UpdateAsyncEvents(){
		// sources added by a callback wait for the next call
		for(c_IAsyncEventSource t_source:Arrays.copyOf(g__sources.m_data,g__sources.p_Length2())){
			if(g__sources.p_Contains(t_source)){
				g__current=t_source;
				t_source.p_UpdateAsyncEvents();
			}
		}
		g__current=null;
		return 0;
	}
}
