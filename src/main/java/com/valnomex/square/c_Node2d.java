/*
 * Scene-graph node with position, size, anchor, rotation, colour, alpha and z-ordered children.
 * draw pushes a transform, calls render, then draws the children in list order; update steps this
 * node's actions with the elapsed milliseconds, drops the finished ones, then updates the
 * children. Each visual change sets the director's invalidated flag to request a redraw, and
 * toLocal, containsPoint and toScene convert points for hit tests.
 */
package com.valnomex.square;

class c_Node2d{
	/**
	 * Sorted by ascending z-order, so lower z draws first and higher z ends up on top.
	 */
	c_ArrayList4 m_children=new c_ArrayList4().m_ArrayList_new();
	c_Point m_speed=new c_Point();
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	float m__x=0.0f;
	float m__y=0.0f;
	float m__width=0.0f;
	float m__height=0.0f;
	/**
	 * Fractions of the size: 0.5,0.5 puts (x,y) at the centre, and 0,0 puts it at the top-left.
	 */
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__angle=0.0f;
	float m__alpha=1.0f;
	int[] m__color=null;
	boolean m__visible=true;
	int m__zOrder=0;
	java.util.ArrayList<c_Action> m__actions=new java.util.ArrayList<c_Action>();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	public final void p_addChild2(c_Node2d t_child,int t_z){
		t_child.m__zOrder=t_z;
		int t_i=m_children.p_Size();
		// Steps back past higher-z children so the new one follows its equal-z siblings: with z
		// values [0,0,2], a new z of 1 goes in at index 2.
		while(t_i>0 && m_children.p_Get2(t_i-1).m__zOrder>t_z){
			t_i-=1;
		}
		if(t_i==m_children.p_Size()){
			m_children.p_Add2(t_child);
		}else{
			m_children.p_Insert2(t_i,t_child);
		}
		t_child.p_parent(this);
		// setScene recurses, so attaching to a node already in a scene gives every descendant that
		// scene.
		t_child.p_setScene(p_scene());
		bb_director.g_invalidated=true;
	}
	public final void p_removeChild(c_Node2d t_child){
		if(m_children.p_Remove2(t_child)){
			t_child.p_parent(null);
			bb_director.g_invalidated=true;
		}
	}
	public final int p_zOrder(){
		return m__zOrder;
	}
	public void p_parent(c_Node2d t_parent){
		m__parent=t_parent;
	}
	public c_Node2d p_parent2(){
		return m__parent;
	}
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	public void p_setSize(float t_w,float t_h,boolean t_scaleSizes,boolean t_scalePositions){
		float t_fx=1.0f;
		float t_fy=1.0f;
		// A zero current size gives factor 1, so children are not scaled on the first sizing.
		if(m__width!=0.0f){
			t_fx=t_w/m__width;
		}
		if(m__height!=0.0f){
			t_fy=t_h/m__height;
		}
		Object[] t_children=m_children.p_ToArray();
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			c_Node2d t_child=(c_Node2d)t_children[t_i];
			if(t_scaleSizes){
				// Resizing 100x50 to 200x50 doubles each child's width and x while keeping heights
				// and y.
				t_child.p_setSize(t_child.m__width*t_fx,t_child.m__height*t_fy,t_scaleSizes,t_scalePositions);
			}
			if(t_scalePositions){
				t_child.p_setPosition(t_child.m__x*t_fx,t_child.m__y*t_fy);
			}
		}
		m__width=t_w;
		m__height=t_h;
		bb_director.g_invalidated=true;
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleSizes,boolean t_scalePositions){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleSizes,t_scalePositions);
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		bb_director.g_invalidated=true;
	}
	public final void p_setAnchorPoint(float t_ax,float t_ay){
		m__anchorX=t_ax;
		m__anchorY=t_ay;
		bb_director.g_invalidated=true;
	}
	public final float p_left(){
		return m__x-m__anchorX*m__width;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_top(){
		return m__y-m__anchorY*m__height;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public final float p_angle(){
		return m__angle;
	}
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
		bb_director.g_invalidated=true;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final void p_setAlpha(float t_alpha,boolean t_forChildren){
		m__alpha=t_alpha;
		if(t_forChildren){
			// Overwrites the alpha of every descendant instead of combining with it.
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
		bb_director.g_invalidated=true;
	}
	public final void p_setColor2(int[] t_rgb){
		m__color=t_rgb;
		bb_director.g_invalidated=true;
	}
	public final void p_clearColor(){
		m__color=null;
		bb_director.g_invalidated=true;
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_on){
		m__visible=t_on;
		bb_director.g_invalidated=true;
	}
	// the point in the parent's coordinates -> this node's own (origin top-left); the root's parent space is the screen
	public final c_Point p_toLocal(float t_x,float t_y){
		if(m__parent!=null){
			c_Point t_p=m__parent.p_toLocal(t_x,t_y);
			t_x=t_p.m_x;
			t_y=t_p.m_y;
		}
		float t_dx=t_x-m__x;
		float t_dy=t_y-m__y;
		float t_c=(float)Math.cos(m__angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(m__angle*bb_std_lang.D2R);
		// Adding anchor times size moves the origin from the anchor point to the top-left corner.
		return new c_Point().m_Point_new2(t_dx*t_c-t_dy*t_s+m__anchorX*m__width,t_dx*t_s+t_dy*t_c+m__anchorY*m__height);
	}
	public final boolean p_containsPoint(float t_sx,float t_sy){
		return p_containsPoint2(t_sx,t_sy,m__width,m__height);
	}
	public final boolean p_containsPoint2(float t_sx,float t_sy,float t_w,float t_h){
		for(c_Node2d t_n=this;t_n!=null;t_n=t_n.m__parent){
			// A hidden node, or one under a hidden ancestor, never contains a point.
			if(!t_n.m__visible){
				return false;
			}
		}
		c_Point t_p=p_toLocal(t_sx,t_sy);
		// Tests a w by h box centred on the node's middle, so a smaller w or h shrinks the hit
		// area around the centre.
		return Math.abs(t_p.m_x-m__width*0.5f)<=t_w*0.5f && Math.abs(t_p.m_y-m__height*0.5f)<=t_h*0.5f;
	}
	public final c_Point p_toScene(float t_x,float t_y){
		c_Point t_p=new c_Point().m_Point_new2(t_x,t_y);
		// Applies each node's anchor, rotation and position on the way up and stops below the
		// root, so the result is in the root's space.
		for(c_Node2d t_n=this;t_n.m__parent!=null;t_n=t_n.m__parent){
			float t_dx=t_p.m_x-t_n.m__anchorX*t_n.m__width;
			float t_dy=t_p.m_y-t_n.m__anchorY*t_n.m__height;
			float t_c=(float)Math.cos(t_n.m__angle*bb_std_lang.D2R);
			float t_s=(float)Math.sin(t_n.m__angle*bb_std_lang.D2R);
			t_p.m_x=t_n.m__x+t_dx*t_c+t_dy*t_s;
			t_p.m_y=t_n.m__y-t_dx*t_s+t_dy*t_c;
		}
		return t_p;
	}
	public final void p_addAction(c_Action t_action){
		m__actions.add(t_action);
	}
	public final void p_removeAction(c_Action t_action){
		// Loops to drop every occurrence when the same action was added more than once.
		while(m__actions.remove(t_action)){
		}
	}
	public void p_update(int t_dt){
		// Runs from a snapshot; the contains check skips any action that a callback removed
		// earlier in this pass.
		c_Action[] t_actions=m__actions.toArray(new c_Action[0]);
		for(int t_i=0;t_i<t_actions.length;t_i=t_i+1){
			c_Action t_a=t_actions[t_i];
			if(m__actions.contains(t_a)){
				t_a.p_doStep(this,t_dt);
				if(t_a.p_isDone(this,t_dt)){
					m__actions.remove(t_a);
				}
			}
		}
		Object[] t_children=m_children.p_ToArray();
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			c_Node2d t_child=(c_Node2d)t_children[t_i];
			// A child detached during this pass no longer names this node as its parent, so it is
			// skipped.
			if(t_child.p_parent2()==this){
				t_child.p_update(t_dt);
			}
		}
	}
	// draws the node itself in its own coordinates (0,0)-(width,height), colour and alpha set
	public void p_render(){
	}
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m__x,m__y);
		if(m__angle!=0.0f){
			bb_graphics.g_Rotate(m__angle);
		}
		// After translating to (x,y) and rotating about it, this shift puts the top-left at the
		// origin render expects.
		bb_graphics.g_Translate(-m__anchorX*m__width,-m__anchorY*m__height);
		if(m__color!=null){
			bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
		}else{
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		bb_graphics.g_SetAlpha(m__alpha);
		p_render();
		// Children draw inside this transform, so their positions are relative to this node's
		// top-left and share its rotation.
		c_ListEnumerator t_e=m_children.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			t_e.p_NextObject().p_draw();
		}
		bb_graphics.g_PopMatrix();
	}
}
