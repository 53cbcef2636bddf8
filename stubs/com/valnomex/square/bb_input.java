// Stand-in for mojo.input: touch 0 is the mouse; no key but Escape reaches the game, and Escape is the back button.
package com.valnomex.square;

class bb_input{
	static BBGame g_device;
	static int g__touchHit;
	static int g__touchDown;
	static float g__touchX;
	static float g__touchY;
	static int g_TouchHit(int t_index){
		return t_index==0?g__touchHit:0;
	}
	static int g_TouchDown(int t_index){
		return t_index==0?g__touchDown:0;
	}
	static float g_TouchX(int t_index){
		return t_index==0?g__touchX:0;
	}
	static float g_TouchY(int t_index){
		return t_index==0?g__touchY:0;
	}
	/**
	 * Always 0 here for every key; mojo's KeyHit gives how many times the key was hit.
	 */
	static int g_KeyHit(int t_key){
		return 0;
	}
	static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
