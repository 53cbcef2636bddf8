// Stand-in for mojo.app's GameDelegate: passes BBGame's events on to the c_App.
package com.valnomex.square;

class c_GameDelegate{
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public final void StartGame(){
		bb_app.g__app.p_OnCreate();
	}
	/**
	 * Only forwards the call; mojo's GameDelegate also wraps OnUpdate with input begin and end
	 * updates.
	 */
	public final void UpdateGame(){
		bb_app.g__app.p_OnUpdate();
	}
	public final void RenderGame(){
		bb_app.g__app.p_OnRender();
	}
	public final void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public final void ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	public final void BackEvent(){
		bb_app.g__app.p_OnBack();
	}
	public final void CloseGame(){
		bb_app.g__app.p_OnClose();
	}
}
