package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest{
	@Test
	void firstStartAsksTheLanguageAndALaterStartRemembersIt(){
		start();
		scene(c_LanguageScene.class);
		tap(scene(c_LanguageScene.class).m_buttons.p_Get2(1));
		assertEquals("jouer",scene(c_TitleScene.class).m_playButton.m_lbl.p_text());
		start();
		assertEquals("jouer",scene(c_TitleScene.class).m_playButton.m_lbl.p_text());
	}
}
