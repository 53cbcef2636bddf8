/*
 * Black overlay drawn over its own size; it fades toward 0.6 when shown and toward 0 when hidden,
 * then turns invisible once the hide fade calls back.
 */
package com.valnomex.square;

class c_Shade extends c_Node2d implements c_IActionCallback{
	c_FadeAction m__fade=null;
	public final c_Shade m_Shade_new(boolean t_b){
		super.m_Node2d_new();
		p_setAlpha(0.0f,true);
		return this;
	}
	public final void p_show(boolean t_on){
		// Removing the running fade first keeps a show fade and a hide fade from running together.
		p_removeAction(m__fade);
		if(t_on){
			p_visible2(true);
			m__fade=new c_FadeAction().m_FadeAction_new(this,0.6f,0.25f,null);
		}else{
			m__fade=new c_FadeAction().m_FadeAction_new(this,0.0f,0.25f,this);
		}
		p_addAction(m__fade);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		p_visible2(false);
	}
	public final void p_render(){
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,m__width,m__height);
	}
}
