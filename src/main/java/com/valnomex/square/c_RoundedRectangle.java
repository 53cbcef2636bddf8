/*
 * Filled rectangle with rounded corners, drawn from rectangles and corner circles, with an option
 * to keep the bottom corners square.
 */
package com.valnomex.square;

class c_RoundedRectangle extends c_Node2d{
	float m__cornerRel=0.0f;
	boolean m__flatBottom=false;
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_w,float t_h,float t_radius,int[] t_color,boolean t_flatBottom){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// Stored relative to height so the corners scale when the node is resized.
		m__cornerRel=t_radius/t_h;
		p_setColor2(t_color);
		m__flatBottom=t_flatBottom;
		return this;
	}
	public final void p_render(){
		// The radius is capped at half the shorter side so the corner circles never overlap.
		float t_r=bb_math.g_Min2(m__cornerRel*m__height,bb_math.g_Min2(m__width,m__height)*0.5f);
		float t_d=2.0f*t_r;
		bb_graphics.g_DrawRect(t_r,0.0f,m__width-t_d,m__height);
		bb_graphics.g_DrawOval(0.0f,0.0f,t_d,t_d);
		bb_graphics.g_DrawOval(m__width-t_d,0.0f,t_d,t_d);
		if(m__flatBottom){
			bb_graphics.g_DrawRect(0.0f,t_r,m__width,m__height-t_r);
		}else{
			bb_graphics.g_DrawRect(0.0f,t_r,m__width,m__height-t_d);
			bb_graphics.g_DrawOval(0.0f,m__height-t_d,t_d,t_d);
			bb_graphics.g_DrawOval(m__width-t_d,m__height-t_d,t_d,t_d);
		}
	}
}
