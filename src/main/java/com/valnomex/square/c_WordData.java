/*
 * Record for one word: id, photo path, text, syllables and three integer counters, all starting
 * empty or zero.
 */
package com.valnomex.square;

class c_WordData{
	String m_id="";
	String m_photoPath="";
	String m_word="";
	String[] m_syllables=bb_std_lang.emptyStringArray;
	int m_status=0;
	int m_purchasedCount=0;
	int m_usedCount=0;
	public c_WordData(){
	}
	public final c_WordData m_WordData_new(){
		return this;
	}
}
