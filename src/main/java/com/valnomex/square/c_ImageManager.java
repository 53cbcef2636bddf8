/*
 * Holds global drawing state: the night-mode flag, a shared image pool, many RGB colour triples
 * and the active palette that UI code indexes. getCached prefixes "images/" and goes through the
 * pool, which loads each path once and then reuses it.
 */
package com.valnomex.square;

class c_ImageManager{
	static boolean m_isNightMode;
	static c_ImagePool m_imagePool;
	static int[][] m_PALETTE;
	static int[][] m_MD_PALETTE;
	static int[][] m_N_PALETTE;
	static int[] m_COLOR_N_1;
	static int[] m_COLOR_N_2;
	static int[] m_COLOR_N_3;
	static int[] m_COLOR_N_4;
	static int[] m_COLOR_N_5;
	static int[] m_COLOR_MD_1;
	static int[] m_COLOR_MD_2;
	static int[] m_COLOR_MD_3;
	static int[] m_COLOR_MD_4;
	static int[] m_COLOR_MD_5;
	static int[] m_COLOR_MD_BG;
	static int[] m_COLOR_MD_BG2;
	static int[] m_COLOR_MD_HEADER;
	static int[] m_COLOR_MD_K2;
	static int[] m_COLOR_MD_K3;
	static int[] m_COLOR_MD_K4;
	static int[] m_COLOR_MD_BLUEGREY;
	static int[] m_COLOR_MD_PINK;
	static int[] m_COLOR_MD_GREEN;
	static int[] m_COLOR_MD_YELLOW;
	static int[] m_COLOR_MD_YELLOW_FAINT;
	static int[] m_COLOR_MD_ORANGE;
	static int[] m_COLOR_N_BLUE;
	static int[] m_COLOR_N_K1;
	static int[] m_COLOR_N_K2;
	static int[] m_COLOR_N_K3;
	static int[] m_COLOR_N_K4;
	static int[] m_COLOR_N_RED;
	static int[] m_COLOR_N_GREEN;
	static int[] m_COLOR_N_YELLOW;
	static int[] m_COLOR_N_BLUEGREY;
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_BRIGHTS_RED;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_GREY_248;
	public static c_Image m_getCached(String t_name,int t_frames){
		// For example "coin.png" is fetched as "images/coin.png".
		return m_imagePool.p_getImage("images/"+t_name,t_frames);
	}
	public static void m_setNightMode(boolean t_on){
		m_isNightMode=t_on;
		// Only the flag and the array m_PALETTE points to change; nodes keep the colour arrays
		// they were given, so UI that is already built keeps its colours.
		if(t_on){
			m_PALETTE=m_N_PALETTE;
		}else{
			m_PALETTE=m_MD_PALETTE;
		}
	}
}
