/*
 * Emits particles into its parent node: setters store tuning values, most scaled by 0.001 and
 * lifespans by 1000 to match the integer time step p_update receives. p_update turns accumulated
 * time and a randomised rate into a particle count, reusing pooled particles or creating them
 * under the parent, and p_prepareParticle spreads each property around its base with m_getVar.
 * p_recycleParticle returns a particle to the pool, and reparenting strips this emitter's
 * particles from the old parent and the pool.
 */
package com.valnomex.square;

class c_Emitter extends c_Node2d{
	c_Image m_particleImage=null;
	float m_particleWidth=.0f;
	float m_particleHeight=.0f;
	int m__particleLife=0;
	float m_particleAlpha=.0f;
	float m__emissionRate=.0f;
	c_ArrayList8 m__particlePool=null;
	c_Node2d m_pinToNode=null;
	float m_sizeVarRelative=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__emissionRateVar=.0f;
	/**
	 * Total emission cap; 0 or less means none, and reaching it clears m_emitting.
	 */
	int m_maxEmittedParticles=0;
	float m_emissionAngleVar=.0f;
	float m__particleSpeed=.0f;
	float m__speedVar=.0f;
	float m__friction=.0f;
	float m__particleAngularVelocity=.0f;
	float m__angularVelocityVar=.0f;
	float m__particleGrowthX=.0f;
	float m__particleGrowthY=.0f;
	int m__lifeVar=0;
	float m_particleAngleVar=.0f;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	int m_maxLiveParticles=0;
	int m_liveParticleCount=0;
	int m__timeSinceLastEmittedParticle=0;
	float m_particleAngle=.0f;
	float m_alphaVar=.0f;
	float m_emissionAngle=.0f;
	float m__gravityX=.0f;
	float m__gravityY=.0f;
	float m_emissionDistance=.0f;
	float m_distanceVar=.0f;
	/**
	 * The emitter node itself stays hidden. Defaults are life 10000, full alpha and rate 0.01 per
	 * time unit. A null pool gets a fresh private list; otherwise the given list is kept by
	 * reference and may be shared.
	 */
	public final c_Emitter m_Emitter_new(c_Image image,c_ArrayList8 particlePool,c_Node2d pinToNode){
		super.m_Node2d_new();
		p_visible2(false);
		m_particleImage=image;
		m_particleWidth=image.p_Width();
		m_particleHeight=image.p_Height();
		m__particleLife=10000;
		m_particleAlpha=1.0f;
		m__emissionRate=0.01f;
		if(particlePool!=null){
			m__particlePool=particlePool;
		}else{
			m__particlePool=new c_ArrayList8().m_ArrayList_new();
		}
		m_pinToNode=pinToNode;
		return this;
	}
	public final c_Emitter m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * variationRelative is a fraction: 0.2 lets each particle scale by a factor in (0.8, 1.2].
	 */
	public final void p_setParticleSize(float size,float variationRelative){
		m_particleWidth=size;
		m_particleHeight=size;
		m_sizeVarRelative=variationRelative;
	}
	public final void p_setFadeRate(float rate,float variance){
		m__fadeRate=0.001f*rate;
		m__fadeRateVar=0.001f*variance;
	}
	public final void p_setEmissionRate(float rate,float variance){
		m__emissionRate=0.001f*rate;
		m__emissionRateVar=0.001f*variance;
	}
	public final void p_setParticleSpeed(float speed,float variance){
		m__particleSpeed=0.001f*speed;
		m__speedVar=0.001f*variance;
	}
	public final void p_setFriction(float friction){
		m__friction=0.001f*friction;
	}
	public final void p_setParticleAngularVelocity(float rVel,float variance){
		m__particleAngularVelocity=0.001f*rVel;
		m__angularVelocityVar=0.001f*variance;
	}
	public final void p_setParticleGrowthRate(float rateX,float rateY){
		m__particleGrowthX=0.001f*rateX;
		m__particleGrowthY=0.001f*rateY;
	}
	public final void p_setParticleGrowthRate2(float rate){
		p_setParticleGrowthRate(rate,rate);
	}
	/**
	 * Both values are multiplied by 1000 and truncated, e.g. 2.5 becomes 2500.
	 */
	public final void p_setParticleLifespan(float lifespan,float variance){
		m__particleLife=(int)(lifespan*1000.0f);
		m__lifeVar=(int)(variance*1000.0f);
	}
	public final c_Node2d p_parent2(){
		return super.p_parent2();
	}
	/**
	 * Removes every particle this emitter owns from the old parent and the pool and zeroes the
	 * live count; i steps back after each removal so slot i is checked again.
	 */
	public final void p_parent(c_Node2d newParent){
		if(p_parent2()!=null){
			for(int i=0;i<p_parent2().m_children.p_Size();i=i+1){
				c_Particle particle=bb_std_lang.as(c_Particle.class,p_parent2().m_children.p_Get2(i));
				if(particle!=null){
					if(particle.m_emitter==this){
						p_parent2().p_removeChild(particle);
						m__particlePool.p_Remove3(particle);
						particle.m_emitter=null;
						i+=-1;
					}
				}
			}
			m_liveParticleCount=0;
		}
		super.p_parent(newParent);
	}
	/**
	 * Needs a parent: count hidden particles are added under it at the emitter's z-order and
	 * pooled.
	 */
	public final void p_cacheParticles(int count){
		for(int i=0;i<count;i=i+1){
			c_Particle p=new c_Particle().m_Particle_new(m_particleImage,this);
			p.p_visible2(false);
			p_parent2().p_addChild2(p,p_zOrder());
			m__particlePool.p_Add5(p);
		}
	}
	// random offset in the range (-var, var]
	public static float m_getVar(float var){
		return (1.0f-bb_random.g_Rnd3(2.0f))*var;
	}
	/**
	 * Angles are in degrees, offset by the emitter's own angle; y velocity is negated, so angle 90
	 * with speed 0.2 gives speed (0, -0.2).
	 */
	public final void p_prepareParticle(c_Particle p){
		float scale=1.0f+m_getVar(m_sizeVarRelative);
		p.p_setSize(m_particleWidth*scale,m_particleHeight*scale,true,true);
		p.m_growthX=m__particleGrowthX;
		p.m_growthY=m__particleGrowthY;
		p.m_elapsed=0;
		p.m_lifeSpan=(int)((float)(m__particleLife)+m_getVar((float)(m__lifeVar)));
		p.p_setAngle(p_angle()+m_particleAngle+m_getVar(m_particleAngleVar));
		p.m_angularVelocity=m__particleAngularVelocity+m_getVar(m__angularVelocityVar);
		p.p_setAlpha(m_particleAlpha+m_getVar(m_alphaVar),true);
		p.m_fadeRate=m__fadeRate+m_getVar(m__fadeRateVar);
		float angle=p_angle()+m_emissionAngle+m_getVar(m_emissionAngleVar);
		float speed=m__particleSpeed+m_getVar(m__speedVar);
		p.m_speed.m_x=(float)Math.cos(angle*bb_std_lang.D2R)*speed;
		p.m_speed.m_y=-speed*(float)Math.sin(angle*bb_std_lang.D2R);
		p.m_accelX=m__gravityX;
		p.m_accelY=m__gravityY;
		p.m_friction=m__friction;
	}
	/**
	 * Emits only while m_emitting is set and, if m_maxLiveParticles is positive, the live count is
	 * below it. Time accumulates until time times a randomised rate reaches one, e.g. rate 0.01
	 * needs 100 units; the timer then resets to 0, dropping any fraction.
	 */
	public final void p_update(int dt){
		super.p_update(dt);
		if(m_emitting&&(m_maxLiveParticles<=0||m_liveParticleCount<m_maxLiveParticles)){
			if(!(m_maxEmittedParticles>0&&m_emittedParticleCount>=m_maxEmittedParticles)){
				m__timeSinceLastEmittedParticle+=dt;
				float emissionRate=m__emissionRate+m_getVar(m__emissionRateVar);
				int particlesNum=(int)((float)(m__timeSinceLastEmittedParticle)*emissionRate);
				if((particlesNum)>(0)){
					m__timeSinceLastEmittedParticle=0;
					for(int i=0;i<particlesNum;i=i+1){
						c_Particle particle=null;
						// Pooled particles are reused from the end and claimed; otherwise a new
						// one joins the parent at the emitter's z-order.
						if(m__particlePool.p_Size()>0){
							particle=m__particlePool.p_RemoveLast();
							particle.m_emitter=this;
							particle.p_visible2(true);
						}else{
							particle=new c_Particle().m_Particle_new(m_particleImage,this);
							p_parent2().p_addChild2(particle,p_zOrder());
						}
						p_prepareParticle(particle);
						if(m_emissionDistance==0.0f){
							particle.p_setPosition(p_x(),p_y());
						}else{
							float distance=m_emissionDistance+m_getVar(m_distanceVar);
							float angle=m_emissionAngle+m_getVar(m_emissionAngleVar);
							particle.p_setPosition(p_x()+(float)Math.cos(bb_std_lang.D2R*angle)*distance,p_y()-(float)Math.sin(bb_std_lang.D2R*angle)*distance);
						}
						m_liveParticleCount+=1;
						// Either cap can end the batch early, so fewer than particlesNum particles
						// may appear.
						if(m_maxEmittedParticles>0){
							m_emittedParticleCount+=1;
							if(m_emittedParticleCount>=m_maxEmittedParticles){
								m_emitting=false;
								break;
							}
						}
						if(m_maxLiveParticles>0){
							if(m_liveParticleCount>=m_maxLiveParticles){
								break;
							}
						}
					}
				}
			}else{
				m_emitting=false;
			}
		}
	}
	/**
	 * Does not hide the particle; it only pools it, decrements the live count and clears its
	 * owner.
	 */
	public final void p_recycleParticle(c_Particle particle){
		m__particlePool.p_Add5(particle);
		m_liveParticleCount-=1;
		particle.m_emitter=null;
	}
}
