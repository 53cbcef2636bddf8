// Stand-in for Monkey X monkey.map: the values view of the String -> WordData map, walked in key order.
package com.valnomex.square;

class c_MapValues{
	c_Map6 m_map=null;
	public final c_MapValues m_MapValues_new(c_Map6 t_map){
		m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator p_ObjectEnumerator(){
		return new c_ValueEnumerator().m_ValueEnumerator_new(m_map.m_first);
	}
}
