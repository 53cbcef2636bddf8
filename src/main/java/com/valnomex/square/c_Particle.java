/*
 * Each update, per-millisecond rates move, accelerate, damp, grow (never below zero size), spin
 * and change the alpha of the sprite. Once its lifespan is used up or alpha reaches zero, it hides
 * and goes back to its emitter.
 */
package com.valnomex.square;

class c_Particle extends c_Sprite{
	c_Emitter m_emitter=null;
	float m_growthX=0.0f;
	float m_growthY=0.0f;
	int m_elapsed=0;
	int m_lifeSpan=0;
	float m_angularVelocity=0.0f;
	float m_fadeRate=0.0f;
	float m_accelX=0.0f;
	float m_accelY=0.0f;
	float m_friction=0.0f;
	public final c_Particle m_Particle_new(c_Image t_image,c_Emitter t_emitter){
		super.m_Sprite_new(t_image);
		m_emitter=t_emitter;
		return this;
	}
	public final void p_update(int t_dt){
		super.p_update(t_dt);
		if(!p_visible()){
			return;
		}
		float t_t=(float)t_dt;
		m_elapsed+=t_dt;
		p_setPosition(p_x()+m_speed.m_x*t_t,p_y()+m_speed.m_y*t_t);
		// Speed is scaled by 1 − friction·dt, floored at 0; friction 0.001 with dt 16 keeps 98.4%
		// of it.
		float t_keep=bb_math.g_Max2(0.0f,1.0f-m_friction*t_t);
		m_speed.m_x=(m_speed.m_x+m_accelX*t_t)*t_keep;
		m_speed.m_y=(m_speed.m_y+m_accelY*t_t)*t_keep;
		p_setSize(bb_math.g_Max2(0.0f,p_width()+m_growthX*t_t),bb_math.g_Max2(0.0f,p_height()+m_growthY*t_t),false,false);
		p_setAngle(p_angle()+m_angularVelocity*t_t);
		p_setAlpha(p_alpha()+m_fadeRate*t_t,false);
		if(m_elapsed>=m_lifeSpan || p_alpha()<=0.0f){
			p_visible2(false);
			if(m_emitter!=null){
				m_emitter.p_recycleParticle(this);
			}
		}
	}
}
