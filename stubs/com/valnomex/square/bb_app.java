// Stand-in for mojo.app: the app's globals, screen size, clock, state file and data/ strings.
package com.valnomex.square;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate();
		return 0;
	}
	static int g_DeviceWidth(){
		// A fixed 480 by 800 here, where Mojo reports the real device or window size.
		return 480;
	}
	static int g_DeviceHeight(){
		return 800;
	}
	static int g_Millisecs(){
		return g__game.Millisecs();
	}
	static int g_EndApp(){
		g__game.EndGame();
		return 0;
	}
	static Path g_StatePath(){
		return Paths.get(System.getProperty("square.state",System.getProperty("user.home")+"/.square_state"));
	}
	static String g_LoadState(){
		try{
			return Files.readString(g_StatePath());
		}catch(IOException t_e){
			return "";
		}
	}
	static int g_SaveState(String t_state){
		try{
			Files.writeString(g_StatePath(),t_state);
		}catch(IOException t_e){
			bb_std_lang.print("SaveState failed: "+t_e);
		}
		return 0;
	}
	static String g_LoadString(String t_path){
		try(InputStream t_in=BBGame.OpenAsset(t_path)){
			return t_in==null?"":new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	static int g_OpenUrl(String t_url){
		// Only prints the link; Mojo opens it in the browser.
		System.out.println("OpenUrl: "+t_url);
		return 0;
	}
}
