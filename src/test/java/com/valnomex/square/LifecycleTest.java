/*
 * Checks suspend, resume, back and close. Suspend drops the update rate from 30 to 4 and pauses
 * playing music, and resume restores both. Back on the language or title screen, or closing the
 * window, ends the game, and closing also stops the music.
 */
package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LifecycleTest extends GameTest{
	@Test
	void suspendSlowsTheGameAndPausesTheMusicResumeRestoresBoth(){
		startIn(0);
		// The music state must be 1 (playing) for suspend to turn it into -1 (paused).
		bb_audio.g__musicState=1;
		assertEquals(30,bb_app.g__updateRate);
		game().SuspendGame();
		assertEquals(4,bb_app.g__updateRate);
		assertEquals(-1,bb_audio.g__musicState);
		game().ResumeGame();
		assertEquals(30,bb_app.g__updateRate);
		assertEquals(1,bb_audio.g__musicState);
	}

	@Test
	void aSuspendedGameStandsStill(){
		startIn(0);
		tap(scene(c_TitleScene.class).m_languageButton);
		tap(scene(c_LanguageScene.class).m_buttons.p_Get2(0));
		c_TitleScene title=scene(c_TitleScene.class);
		game().SuspendGame();
		// At 4 updates a second, run(1000) makes only 4 updates (1000/4 = 250 ms per step), too
		// few for the title's play button to appear.
		run(1000);
		assertFalse(title.m_playButton.p_visible());
		game().ResumeGame();
		run(300);
		assertTrue(title.m_playButton.p_visible());
	}

	@Test
	void backOnTheTitleOrTheLanguageScreenAndClosingTheWindowEndTheGame(){
		start();
		scene(c_LanguageScene.class);
		// On a first start the language screen is the active scene, and back there ends the game.
		back();
		assertTrue(game().Ended());
		startIn(0);
		assertFalse(game().Ended());
		back();
		assertTrue(game().Ended());
		start();
		bb_audio.g__musicState=1;
		game().CloseGame();
		assertTrue(game().Ended());
		assertEquals(0,bb_audio.g__musicState);
	}
}
