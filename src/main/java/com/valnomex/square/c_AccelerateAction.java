/*
 * Moves a node under constant acceleration: each p_doStep adds acceleration times elapsed seconds
 * to the node's speed, then adds the new speed times elapsed seconds to its position. Both speed
 * and position can optionally be clamped to rectangles. Any clamp sets a flag that stays set, and
 * p_isDone reports that flag as completion and notifies the callback. Create it with
 * m_AccelerateAction_new, then set any bounds before the first step.
 */
package com.valnomex.square;

class c_AccelerateAction extends c_Action{
	/**
	 * Stays true once any clamp has happened; only p_init3 clears it.
	 */
	boolean m_hitBounds=false;
	boolean m_hasPosBounds=false;
	boolean m_hasSpeedBounds=false;
	float m_aX=0.0f;
	float m_aY=0.0f;
	c_IActionCallback m_callback=null;
	/**
	 * Holds minimum x speed as left, minimum y as top, maximum x as right and maximum y as bottom.
	 */
	c_RectF m_speedBounds=null;
	c_RectF m_posBounds=null;
	public c_AccelerateAction(){
	}
	/**
	 * Clears the flags but keeps any existing bounds objects, so setting bounds again reuses them.
	 */
	public final void p_init3(float t_aX,float t_aY){
		m_hitBounds=false;
		m_hasPosBounds=false;
		m_hasSpeedBounds=false;
		m_aX=t_aX;
		m_aY=t_aY;
	}
	public final c_AccelerateAction m_AccelerateAction_new(float t_aX,float t_aY,c_IActionCallback t_callback){
		super.m_Action_new();
		p_init3(t_aX,t_aY);
		m_callback=t_callback;
		return this;
	}
	public final c_AccelerateAction m_AccelerateAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		if(m_speedBounds==null){
			m_speedBounds=new c_RectF().m_RectF_new2(t_minX,t_minY,t_maxX,t_maxY);
		}else{
			m_speedBounds.p_set(t_minX,t_minY,t_maxX,t_maxY);
		}
		m_hasSpeedBounds=true;
	}
	public final void p_setPositionBounds(float t_left,float t_top,float t_right,float t_bottom){
		if(m_posBounds==null){
			m_posBounds=new c_RectF().m_RectF_new2(t_left,t_top,t_right,t_bottom);
		}else{
			m_posBounds.p_set(t_left,t_top,t_right,t_bottom);
		}
		m_hasPosBounds=true;
	}
	/**
	 * The dt argument is in milliseconds. The position step uses the speed just updated, not the
	 * old one. Example: speed x 100, aX 50, dt 200 gives dtSec 0.2 and new speed 110; position x
	 * 10 becomes 10+110*0.2=32.
	 */
	public final void p_doStep(c_Node2d t_node,int t_dt){
		float t_dtSec=(float)t_dt/1000.0f;
		float t_newSpeed=t_node.m_speed.m_x+m_aX*t_dtSec;
		// Reaching a bound exactly also counts as a hit, because the test uses <= and >=.
		if(m_hasSpeedBounds && t_newSpeed<=m_speedBounds.m_left){
			m_hitBounds=true;
			t_newSpeed=m_speedBounds.m_left;
		}
		if(m_hasSpeedBounds && t_newSpeed>=m_speedBounds.m_right){
			m_hitBounds=true;
			t_newSpeed=m_speedBounds.m_right;
		}
		t_node.m_speed.m_x=t_newSpeed;
		t_newSpeed=t_node.m_speed.m_y+m_aY*t_dtSec;
		if(m_hasSpeedBounds && t_newSpeed<=m_speedBounds.m_top){
			m_hitBounds=true;
			t_newSpeed=m_speedBounds.m_top;
		}
		if(m_hasSpeedBounds && t_newSpeed>=m_speedBounds.m_bottom){
			m_hitBounds=true;
			t_newSpeed=m_speedBounds.m_bottom;
		}
		t_node.m_speed.m_y=t_newSpeed;
		float t_newPosition=t_node.p_x()+t_node.m_speed.m_x*t_dtSec;
		if(m_hasPosBounds && t_newPosition<=m_posBounds.m_left){
			m_hitBounds=true;
			t_newPosition=m_posBounds.m_left;
		}
		if(m_hasPosBounds && t_newPosition>=m_posBounds.m_right){
			m_hitBounds=true;
			t_newPosition=m_posBounds.m_right;
		}
		float t_newPosition2=t_node.p_y()+t_node.m_speed.m_y*t_dtSec;
		if(m_hasPosBounds && t_newPosition2<=m_posBounds.m_top){
			m_hitBounds=true;
			t_newPosition2=m_posBounds.m_top;
		}
		if(m_hasPosBounds && t_newPosition2>=m_posBounds.m_bottom){
			m_hitBounds=true;
			t_newPosition2=m_posBounds.m_bottom;
		}
		t_node.p_setPosition(t_newPosition,t_newPosition2);
	}
	/**
	 * The callback fires on every call made while the flag is set.
	 */
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(m_hitBounds && m_callback!=null){
			m_callback.p_onActionComplete(this,t_node);
		}
		return m_hitBounds;
	}
}
