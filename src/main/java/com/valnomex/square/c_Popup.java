/*
 * Builds a dialog node: a white rounded panel over a slightly larger grey one, and a header strip
 * holding a title label and an exit button, all sized from the given width and height. p_show
 * opens the dialog by shrinking it to a tenth and adding a scale action. It closes it with another
 * scale action whose completion hook hides the node and restores m_standardWidth/m_standardHeight.
 * m_isLocked blocks input while the dialog is closed or closing, and m_scaleAction lets each new
 * show or hide cancel the running animation. Subclasses call p_receiveInput first, then check
 * their own buttons.
 */
package com.valnomex.square;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IDialogCallback m_callback;
	float m_standardWidth;
	float m_standardHeight;
	c_RoundedRectangle m_bg;
	c_RoundedRectangle m_headerBg;
	c_Label m_headerLabel;
	c_Sprite m_exitButton;
	boolean m_isLocked;
	c_ScaleAction m_scaleAction;
	public c_Popup() {
		super();
		m_callback = null;
		m_standardWidth=0f;
		m_standardHeight=0f;
		m_bg=null;
		m_headerBg=null;
		m_headerLabel=null;
		m_exitButton=null;
		m_isLocked=false;
		m_scaleAction=null;
	}
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_headerTxt, c_IDialogCallback t_callback){
		super.m_Node2d_new();
		this.m_callback=t_callback;
		// The full size is set before the children are built; m_standardWidth/Height keep it so
		// p_onActionComplete can restore it after a hide animation shrinks the node.
		p_setSize(t_width,t_height, true, true);
		this.m_standardWidth=t_width;
		this.m_standardHeight=t_height;
		//: white BG
		this.m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width, t_height, 0.03f*t_width, c_ImageManager.m_COLOR_WHITE, false);
		this.m_bg.p_setPosition(0.5f*t_width, 0.5f*t_height);
		p_addChild(this.m_bg);
		//: grey shadow
		c_RoundedRectangle t_shadow=new c_RoundedRectangle().m_RoundedRectangle_new(t_width, t_height, 0.03f*t_width, c_ImageManager.m_COLOR_GREY_160, false);
		// Both rectangles share one position, so making this one 2 larger in each dimension leaves
		// a thin grey rim around the white panel.
		t_shadow.p_setSize(t_width+2.0f, t_height+2.0f, true, true);
		t_shadow.p_setPosition(0.5f*t_width, 0.5f*t_height);
		p_addChild2(t_shadow,-1);
		//: header
		this.m_headerBg=new c_RoundedRectangle().m_RoundedRectangle_new(0.99f*t_width, bb_math.g_Max2(0.06f*t_width,bb_app.g_DeviceHeight()*0.05f), 0.025f*t_width, c_ImageManager.m_COLOR_MD_BLUEGREY, true);
		this.m_headerBg.p_setAnchorPoint(0.5f, 0.0f);
		this.m_headerBg.p_setPosition(0.5f*t_width, 0.005f*t_width);
		p_addChild(this.m_headerBg);
		this.m_headerLabel=new c_Label().m_Label_new(t_headerTxt, bb_.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		// The smaller ratio wins so the title fits both ways: a 40×300 label in a 50×594 header
		// gives min(45/40, 415.8/300) = 1.125.
		this.m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.9f/m_headerLabel.p_height(), m_headerBg.p_width()*0.7f/m_headerLabel.p_width()), true, true);
		this.m_headerLabel.p_setPosition(this.m_headerBg.p_width()*0.5f, this.m_headerBg.p_height()*0.5f);
		this.m_headerBg.p_addChild(this.m_headerLabel);
		//: EXIT button
		this.m_exitButton=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("tile_stroke.png",1));
		this.m_exitButton.p_setSize(m_headerBg.p_height()*0.8f, m_headerBg.p_height()*0.8f, true, true);
		c_Sprite t_cross=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("cross.png",1));
		t_cross.p_resizeBy2(m_exitButton.p_height()*0.75f/t_cross.p_height(), true, true);
		t_cross.p_setPosition(m_exitButton.p_width()*0.5f, m_exitButton.p_height()*0.5f);
		this.m_exitButton.p_addChild(t_cross);
		this.m_exitButton.p_setPosition(this.m_headerBg.p_width()-m_headerBg.p_height()*0.45f, this.m_headerBg.p_centerY());
		p_addChild(m_exitButton);
		if(c_ImageManager.m_isNightMode){
			this.m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			this.m_exitButton.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			t_cross.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		} else {
			this.m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			this.m_exitButton.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			t_cross.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		}
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Removing the running scale action first keeps a show and a hide from animating at once.
	 */
	public final void p_show(boolean t_on){
		if(this.m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		this.m_isLocked=!t_on;
		if(t_on){
			p_visible2(true);
			// Shrinking to one tenth before the scale action built with 10.0 makes the popup grow
			// into view; this action has no callback, so finishing it never hides the node.
			this.p_resizeBy2(0.1f, true, true);
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(this, 10.0f, 250, null, 23);
			p_addAction(m_scaleAction);
			if(this.m_callback!=null){
				this.m_callback.p_showShade(true);
			}
		} else {
			// Only the hide action passes this as callback, so p_onActionComplete runs just for
			// it.
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(this, 0.1f, 250, this, 22);
			p_addAction(m_scaleAction);
			if(this.m_callback!=null){
				this.m_callback.p_showShade(false);
			}
		}
	}
	/**
	 * Index -1 marks a dismissal, apart from subclass button indices, which start at 0.
	 */
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0, -1);
		p_show(false);
		if(this.m_callback!=null){
			this.m_callback.p_onButtonPressed(this, -1);
		}
	}
	/**
	 * Returns true when the input was consumed; nothing is checked while m_isLocked is set.
	 */
	public boolean p_receiveInput(){
		boolean t_res=false;
		if(this.m_isLocked==false){
			if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6, 0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
				p_exitPopup();
				t_res=true;
			} else {
				if(bb_input.g_TouchHit(0)!=0){
					if(this.m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0), this.m_exitButton.p_width(), this.m_exitButton.p_height())){
						p_exitPopup();
						t_res=true;
					}
				}
			}
		}
		return t_res;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(t_action==this.m_scaleAction){
			p_visible2(false);
			this.p_setSize(this.m_standardWidth, this.m_standardHeight, true, true);
		}
	}
}
