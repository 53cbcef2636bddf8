/*
 * Draws one image stretched to the node's size, draws nothing while the image is null, and mirrors
 * it left to right when m_mirrorY is set.
 */
package com.valnomex.square;

class c_Sprite extends c_Node2d{
	c_Image m__image=null;
	boolean m_mirrorY=false;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setImage(c_Image t_image,boolean t_resetSize,boolean t_scaleChildren){
		m__image=t_image;
		if(t_resetSize && t_image!=null){
			p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),t_scaleChildren,t_scaleChildren);
		}
		bb_director.g_invalidated=true;
	}
	public void p_render(){
		if(m__image==null){
			return;
		}
		bb_graphics.g_PushMatrix();
		if(m_mirrorY){
			// Moving right by the width before negating x keeps the flipped image inside the same
			// box.
			bb_graphics.g_Translate(m__width,0.0f);
			bb_graphics.g_Scale(-1.0f,1.0f);
		}
		bb_graphics.g_DrawImage2(m__image,0.0f,0.0f,0.0f,m__width/(float)m__image.p_Width(),m__height/(float)m__image.p_Height(),0);
		bb_graphics.g_PopMatrix();
	}
}
