/*
 * Caches images by path: the first request loads with the given frame count, and later requests
 * return that same Image.
 */
package com.valnomex.square;

class c_ImagePool{
	c_StringMap2 m_images=new c_StringMap2().m_StringMap_new();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getImage(String t_path,int t_frames){
		c_Image t_img=m_images.p_Get(t_path);
		if(t_img==null){
			t_img=bb_graphics.g_LoadImage(t_path,t_frames,c_Image.m_DefaultFlags);
			m_images.p_Set2(t_path,t_img);
		}
		return t_img;
	}
}
