/*
 * Keeps shared app state in static fields; replacing a scene makes it the active one, runs its
 * init and flags the display for redraw.
 */
package com.valnomex.square;

class bb_director{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_MainActivity g_activity;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	static float g_scrollThreshold;
	static c_Scene g_activeScene;
	static boolean g_invalidated;
	static c_ArrayList g_sceneStack;
	public static void g_replaceScene(c_Scene t_scene,boolean t_a,boolean t_b){
		g_activeScene=t_scene;
		t_scene.p_init();
		g_invalidated=true;
	}
}
