/*
 * Application shell that registers itself as the director's activity and sets up sound from saved
 * preferences. It forwards lifecycle, resize, update and render callbacks to the active scene.
 * Pause and resume ask the scene first, and change state, music and update rate only if it agrees.
 * Back presses are latched in a flag that scenes read during receiveInput, and each update clears
 * it after input. Drawing stops once the screen has stayed valid for 300 frames and restarts when
 * something sets the invalidated flag.
 */
package com.valnomex.square;

class c_MainActivity extends c_App{
	boolean m__isPaused;
	int m__lastUpdateTime;
	boolean m__isBackPressed;
	float m__accelerator;
	int m__drawCount;
	public c_MainActivity(){
		super();
		this.m__isPaused=false;
		this.m__lastUpdateTime=0;
		this.m__isBackPressed=false;
		this.m__accelerator=1.0f;
		this.m__drawCount=0;
	}
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		// The scroll threshold is 1% of the longer screen side; for example, a 1920-pixel side
		// gives 19.2.
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	public final void p_pause(boolean t_withMusic){
		if(!this.m__isPaused){
			boolean t_isScenePaused=true;
			if(bb_director.g_activeScene!=null){
				t_isScenePaused=bb_director.g_activeScene.p_onPause();
			}
			if(t_isScenePaused){
				this.m__isPaused=true;
				if(bb_director.g_soundManager!=null && t_withMusic){
					bb_director.g_soundManager.p_syncMusicState();
					bb_director.g_soundManager.p_pauseMusic();
				}
				// While paused, the app loop runs at g_PAUSED_FPS instead of the normal rate.
				bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
			}
		}
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	public final void p_resume(boolean t_withMusic){
		if(this.m__isPaused){
			boolean t_isSceneResumed=true;
			if(bb_director.g_activeScene!=null){
				t_isSceneResumed=bb_director.g_activeScene.p_onResume();
			}
			if(t_isSceneResumed){
				this.m__isPaused=false;
				if(bb_director.g_soundManager!=null && t_withMusic){
					bb_director.g_soundManager.p_resumeMusic();
				}
				bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
			}
			// Forces a redraw after any resume attempt, even one the scene refused.
			bb_director.g_invalidated=true;
		}
	}
	public final int p_OnResume(){
		// Resets the timestamp so the first update after resuming does not count the whole
		// suspended time as its delta.
		this.m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if(bb_director.g_sceneStack==null){
			return 0;
		}
		for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
			c_Scene t_pushedScene=bb_director.g_sceneStack.p_Get2(t_i);
			t_pushedScene.p_onLayoutChanged();
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	public final int p_OnBack(){
		if(bb_director.g_activeScene!=null){
			// With a scene active, back is only flagged for that scene to handle; with no scene,
			// the app exits.
			this.m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_now=bb_app.g_Millisecs();
		// The delta is elapsed milliseconds scaled by m__accelerator. With the default of 1.0, 16
		// ms elapsed stays 16.
		int t_delta=(int)((float)(t_now-this.m__lastUpdateTime)*this.m__accelerator);
		this.m__lastUpdateTime=t_now;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// Cleared after input so that an unhandled back press does not carry into the next frame.
		this.m__isBackPressed=false;
		// Input is still processed while paused, but the scene is not updated.
		if(this.m__isPaused){
		}else{
			if(bb_director.g_activeScene!=null){
				bb_director.g_activeScene.p_update(t_delta);
			}
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			boolean t_canDraw;
			// m__drawCount counts frames since the last invalidation and stops at 300. Drawing
			// continues through those 300 frames, then halts until an invalidation resets the
			// count to 0.
			if(bb_director.g_invalidated || this.m__drawCount<300){
				t_canDraw=true;
			}else{
				t_canDraw=false;
			}
			if(bb_director.g_invalidated){
				this.m__drawCount=0;
			}else{
				if(this.m__drawCount<300){
					this.m__drawCount+=1;
				}
			}
			if(t_canDraw){
				bb_director.g_activeScene.p_draw();
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * Reading with t_persist false consumes the press, so a second caller in the same frame sees
	 * false.
	 */
	public final boolean p_isBackPressed(boolean t_persist){
		boolean t_bp=this.m__isBackPressed;
		if(!t_persist){
			this.m__isBackPressed=false;
		}
		return t_bp;
	}
	public final void p_setBackPressed(boolean t_on){
		this.m__isBackPressed=t_on;
	}
}
