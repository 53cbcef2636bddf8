/*
 * Shared helpers for wrapping an int into a range, distance, rounding and opening a URL.
 */
package com.valnomex.square;

class bb_utilities{
	public static int g_wrapNumber(int t_v,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		// Adding range before the second % handles negatives: wrapNumber(-1,0,4) gives
		// ((-1%5)+5)%5 = 4.
		return t_min+((t_v-t_min)%t_range+t_range)%t_range;
	}
	public static void g_launchBrowser(String t_url){
		bb_app.g_OpenUrl(t_url);
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_dx=t_x2-t_x1;
		float t_dy=t_y2-t_y1;
		return (float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
	}
	public static int g_round(float t_v){
		return (int)Math.floor(t_v+0.5f);
	}
}
