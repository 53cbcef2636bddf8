// Stand-in for monkey.math: the min, max, clamp and abs the game calls.
package com.valnomex.square;

class bb_math{
	static int g_Min(int t_x,int t_y){
		return Math.min(t_x,t_y);
	}
	static int g_Max(int t_x,int t_y){
		return Math.max(t_x,t_y);
	}
	static int g_Clamp(int t_n,int t_min,int t_max){
		return Math.max(t_min,Math.min(t_max,t_n));
	}
	static float g_Min2(float t_x,float t_y){
		return Math.min(t_x,t_y);
	}
	static float g_Max2(float t_x,float t_y){
		return Math.max(t_x,t_y);
	}
	static float g_Clamp2(float t_n,float t_min,float t_max){
		return Math.max(t_min,Math.min(t_max,t_n));
	}
	static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
