/*
 * Base for per-step node behaviours: p_doStep advances a node by dt, and p_isDone reports whether
 * the action has finished.
 */
package com.valnomex.square;

abstract class c_Action{
	boolean m_isDead=false;
	public c_Action(){
	}
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract boolean p_isDone(c_Node2d t_node,int t_dt);
	public abstract void p_doStep(c_Node2d t_node,int t_dt);
}
