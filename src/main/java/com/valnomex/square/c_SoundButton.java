/*
 * A sprite button that shows and toggles the sound flag. Its tint follows night mode and its icon
 * follows the sound manager. A tap while it is visible flips the flag, saves it as sound_enabled
 * and swaps the icon.
 */
package com.valnomex.square;

class c_SoundButton extends c_Sprite implements c_IUserInputReceiver{
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			p_setColor2(c_ImageManager.m_COLOR_N_K3);
		}else{
			p_setColor2(c_ImageManager.m_COLOR_MD_K3);
		}
	}
	public final void p_changeImage(){
		if(bb_director.g_soundManager.p_soundEnabled2()){
			p_setImage(c_ImageManager.m_getCached("sound_on.png",1),true,true);
		}else{
			p_setImage(c_ImageManager.m_getCached("sound_off.png",1),true,true);
		}
	}
	public final c_SoundButton m_SoundButton_new(){
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	public final boolean p_receiveInput(){
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			// This plays before the toggle, so the click is heard only when sound is being turned
			// off.
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_soundManager.p_soundEnabled(!bb_director.g_soundManager.p_soundEnabled2());
			bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",bb_director.g_soundManager.p_soundEnabled2());
			bb_director.g_sharedPreferences.p_commit();
			// setImage resets the size to the new icon's pixels, so scaling by old/new height
			// (e.g. 60/30 = 2) keeps the button's height.
			float t_h=p_height();
			p_changeImage();
			p_resizeBy2(t_h/p_height(),true,true);
			return true;
		}
		return false;
	}
}
