/*
 * Holds sounds in eight id slots, each with a default channel, plus separate sound and music
 * switches. p_playSound does nothing while sound is off or the slot is empty, and a negative
 * channel uses the slot's default. Pause and resume act only when the music state last read by
 * p_syncMusicState is 1. p_stopMusic resets that state to 0, so resume does nothing until the next
 * sync, and resume also needs music enabled.
 */
package com.valnomex.square;

class c_SoundManager{
	c_Sound[] m_sounds=new c_Sound[8];
	int[] m_channels=new int[8];
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	int m_musicState=0;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_loadSound(int t_id,String t_path,int t_channel){
		m_sounds[t_id]=bb_audio.g_LoadSound(t_path);
		m_channels[t_id]=t_channel;
	}
	public final void p_playSound(int t_id,int t_channel){
		if(!m__soundEnabled || m_sounds[t_id]==null){
			return;
		}
		if(t_channel<0){
			t_channel=m_channels[t_id];
		}
		bb_audio.g_PlaySound(m_sounds[t_id],t_channel,0);
	}
	public final void p_soundEnabled(boolean t_on){
		m__soundEnabled=t_on;
	}
	public final boolean p_soundEnabled2(){
		return m__soundEnabled;
	}
	public final void p_musicEnabled(boolean t_on){
		m__musicEnabled=t_on;
		if(!t_on){
			p_stopMusic();
		}
	}
	public final void p_syncMusicState(){
		m_musicState=bb_audio.g_MusicState();
	}
	public final void p_pauseMusic(){
		if(m_musicState==1){
			bb_audio.g_PauseMusic();
		}
	}
	public final void p_resumeMusic(){
		if(m_musicState==1 && m__musicEnabled){
			bb_audio.g_ResumeMusic();
		}
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m_musicState=0;
	}
}
