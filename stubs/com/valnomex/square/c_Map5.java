// Stand-in for Monkey X monkey.map: the map under StringMap3, which nothing fills.
package com.valnomex.square;

abstract class c_Map5{
	public final c_Map5 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
