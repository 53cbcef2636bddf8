// Stand-in for mojo.audio: silent; sounds load where their asset exists, and the music state is kept.
package com.valnomex.square;

import java.io.IOException;
import java.io.InputStream;

class bb_audio{
	static BBGame g_device;
	static int g__musicState;
	static c_Sound g_LoadSound(String t_path){
		try(InputStream t_in=BBGame.OpenAsset(t_path)){
			return t_in==null?null:new c_Sound().m_Sound_new(t_path);
		}catch(IOException t_e){
			return null;
		}
	}
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		// Plays nothing here, unlike mojo, which plays the sound on the channel.
		return 0;
	}
	static int g_PauseMusic(){
		if(g__musicState==1){
			g__musicState=-1;
		}
		return 0;
	}
	static int g_ResumeMusic(){
		if(g__musicState==-1){
			g__musicState=1;
		}
		return 0;
	}
	static int g_StopMusic(){
		g__musicState=0;
		return 0;
	}
	static int g_MusicState(){
		return g__musicState;
	}
}
