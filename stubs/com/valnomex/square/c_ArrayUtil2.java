// Stand-in for Diddy's ArrayUtil of Tile: makes the game's 2D tile grid.
package com.valnomex.square;

class c_ArrayUtil2{
	public static c_Tile[][] m_createArray(int t_rows,int t_cols){
		return new c_Tile[t_rows][t_cols];
	}
}
