// Stand-in for brl.httprequest's HttpRequest: a real HTTP request on a background thread, answered through bb_asyncevent.
package com.valnomex.square;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

class c_HttpRequest implements c_IAsyncEventSource{
	String m_method="";
	String m_url="";
	c_IOnHttpRequestComplete m_onComplete=null;
	int m_status=-1;
	String m_response="";
	volatile boolean m_done=false;
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_method;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		m_done=false;
		bb_asyncevent.g_AddAsyncEventSource(this);
		Thread t_thread=new Thread(this::p_Fetch,"HttpRequest");
		t_thread.setDaemon(true);
		t_thread.start();
	}
	final void p_Fetch(){
		int t_status=-1;
		String t_response="";
		try{
			HttpURLConnection t_c=(HttpURLConnection)new URL(m_url).openConnection();
			t_c.setRequestMethod(m_method);
			t_c.setConnectTimeout(5000);
			t_c.setReadTimeout(5000);
			int t_code=t_c.getResponseCode();
			try(InputStream t_in=t_code<400?t_c.getInputStream():t_c.getErrorStream()){
				t_response=t_in==null?"":new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
			}
			t_status=t_code;
		}catch(Exception t_e){
			bb_std_lang.print("HttpRequest "+m_url+": "+t_e);
		}
		m_status=t_status;
		m_response=t_response;
		m_done=true;
	}
	public final void p_UpdateAsyncEvents(){
		if(m_done){
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			m_onComplete.p_OnHttpRequestComplete(this);
		}
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_response;
	}
}
