// Stand-in for mojo.audio's Sound: names a sound asset that exists under data/ (nothing is played).
package com.valnomex.square;

class c_Sound{
	String m_path="";
	public final c_Sound m_Sound_new(String t_path){
		m_path=t_path;
		return this;
	}
}
