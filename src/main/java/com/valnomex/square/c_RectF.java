/*
 * Plain rectangle holding left, top, right and bottom edges; m_RectF_new2 fills them through
 * p_set, which stores the four values as given and always returns 0.
 */
package com.valnomex.square;

class c_RectF{
	float m_left;
	float m_top;
	float m_right;
	float m_bottom;
	public c_RectF() {
		super();
		m_left=0.0f;
		m_top=0.0f;
		m_right=0.0f;
		m_bottom=0.0f;
	}
	public final c_RectF m_RectF_new(){
		return this;
	}
	public final int p_set(float t_left,float t_top,float t_right,float t_bottom){
		this.m_left=t_left;
		this.m_top=t_top;
		this.m_right=t_right;
		this.m_bottom=t_bottom;
		return 0;
	}
	public final c_RectF m_RectF_new2(float t_left,float t_top,float t_right,float t_bottom){
		p_set(t_left, t_top, t_right, t_bottom);
		return this;
	}
}
