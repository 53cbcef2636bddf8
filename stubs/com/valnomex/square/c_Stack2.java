// Stand-in for monkey.stack's Stack<IAsyncEventSource>: the async event sources bb_asyncevent polls.
package com.valnomex.square;

import java.util.Arrays;

class c_Stack2{
	static c_IAsyncEventSource m_NIL;
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length=0;
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final void p_Push(c_IAsyncEventSource t_value){
		if(m_length==m_data.length){
			m_data=Arrays.copyOf(m_data,m_length*2+4);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final boolean p_Contains(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(m_data[t_i]==t_value){
				return true;
			}
		}
		return false;
	}
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_j=0;
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(m_data[t_i]!=t_value){
				m_data[t_j]=m_data[t_i];
				t_j+=1;
			}
		}
		Arrays.fill(m_data,t_j,m_length,m_NIL);
		m_length=t_j;
	}
}
