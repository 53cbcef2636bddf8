// Stand-in for Diddy's collections: StringArrayList, a list of StringObject items with String helpers.
package com.valnomex.square;

class c_StringArrayList{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_StringArrayList m_StringArrayList_new(){
		m_elements=new Object[10];
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_StringObject p_Get2(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
		return (c_StringObject)m_elements[t_index];
	}
	public final String p_GetString(int t_index){
		return p_Get2(t_index).p_ToString();
	}
	public final void p_AddString(String t_s){
		if(m_size+1>bb_std_lang.length(m_elements)){
			m_elements=(Object[])bb_std_lang.resize(m_elements,m_size*3/2+1,Object.class);
		}
		m_elements[m_size]=new c_StringObject().m_StringObject_new3(t_s);
		m_size+=1;
	}
	public final void p_RemoveString(String t_s){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(p_GetString(t_i).compareTo(t_s)==0){
				m_size-=1;
				System.arraycopy(m_elements,t_i+1,m_elements,t_i,m_size-t_i);
				m_elements[m_size]=null;
				return;
			}
		}
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
	}
}
