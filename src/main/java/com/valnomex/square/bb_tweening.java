/*
 * Builds one shared table of easing curves, indexed by number, the first time it is asked; the
 * Bounce field tunes the ease-in-back curve.
 */
package com.valnomex.square;

class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	// 0 linear, then In/Out/InOut of Quad, Cubic, Quart, Quint, Sine, Expo, Circ, Back, Elastic, Bounce (null where no class)
	public static void g_InitTweenFunc(){
		// ScaleAction calls this on every construction, so after the first call this guard returns
		// at once.
		if(g_initialized){
			return;
		}
		g_initialized=true;
		// Slots not assigned here keep their prior contents; for example tween 29 selects ease-out
		// bounce and 0 selects linear.
		g_TweenFunc[0]=new c_LinearTween().m_LinearTween_new();
		g_TweenFunc[1]=new c_EaseInQuad().m_EaseInQuad_new();
		g_TweenFunc[2]=new c_EaseOutQuad().m_EaseOutQuad_new();
		g_TweenFunc[5]=new c_EaseOutCubic().m_EaseOutCubic_new();
		g_TweenFunc[7]=new c_EaseInQuart().m_EaseInQuart_new();
		g_TweenFunc[8]=new c_EaseOutQuart().m_EaseOutQuart_new();
		g_TweenFunc[10]=new c_EaseInQuint().m_EaseInQuint_new();
		g_TweenFunc[11]=new c_EaseOutQuint().m_EaseOutQuint_new();
		g_TweenFunc[13]=new c_EaseInSine().m_EaseInSine_new();
		g_TweenFunc[14]=new c_EaseOutSine().m_EaseOutSine_new();
		g_TweenFunc[15]=new c_EaseInOutSine().m_EaseInOutSine_new();
		g_TweenFunc[17]=new c_EaseOutExpo().m_EaseOutExpo_new();
		g_TweenFunc[20]=new c_EaseOutCirc().m_EaseOutCirc_new();
		g_TweenFunc[22]=new c_EaseInBack().m_EaseInBack_new();
		g_TweenFunc[23]=new c_EaseOutBack().m_EaseOutBack_new();
		g_TweenFunc[26]=new c_EaseOutElastic().m_EaseOutElastic_new();
		g_TweenFunc[29]=new c_EaseOutBounce().m_EaseOutBounce_new();
	}
}
