/*
 * Checks the title screen. The sound and night-mode buttons toggle, and each button's icon and
 * colors follow its setting, both at once and after a restart. Further tests cover the language
 * button, and the reset dialog, which shows only when every level is open. Reset clears progress
 * but keeps coins and language; cancel or back keeps progress.
 */
package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TitleTest extends GameTest{
	void assertLooks(boolean sound,boolean night){
		c_TitleScene title=scene(c_TitleScene.class);
		assertEquals(sound,bb_director.g_soundManager.p_soundEnabled2());
		assertEquals(night,c_ImageManager.m_isNightMode);
		// Sound icons show the current setting, while the mode icon shows the mode a tap would
		// switch to.
		assertSame(c_ImageManager.m_getCached(sound?"sound_on.png":"sound_off.png",1),title.m_soundButton.m__image);
		assertSame(c_ImageManager.m_getCached(night?"mode_day.png":"mode_night.png",1),title.m_colorModeButton.m__image);
		assertSame(night?c_ImageManager.m_COLOR_N_K3:c_ImageManager.m_COLOR_MD_K3,title.m_soundButton.m__color);
		assertSame(night?c_ImageManager.m_COLOR_N_BLUE:c_ImageManager.m_COLOR_MD_BG,title.m_bg.m__color);
	}

	void tapAndRestart(c_Node2d button,boolean sound,boolean night){
		tap(button);
		assertLooks(sound,night);
		start();
		assertLooks(sound,night);
	}

	@Test
	void soundAndNightModeToggleAreSavedAndShownAfterARestart(){
		startIn(0);
		assertLooks(true,false);
		// Four toggles go through every pair of sound and night settings and end at the starting
		// one.
		tapAndRestart(scene(c_TitleScene.class).m_soundButton,false,false);
		tapAndRestart(scene(c_TitleScene.class).m_colorModeButton,false,true);
		tapAndRestart(scene(c_TitleScene.class).m_soundButton,true,true);
		tapAndRestart(scene(c_TitleScene.class).m_colorModeButton,true,false);
	}

	@Test
	void theLanguageButtonOpensTheLanguageScreen(){
		startIn(0);
		tap(scene(c_TitleScene.class).m_languageButton);
		tap(scene(c_LanguageScene.class).m_buttons.p_Get2(3));
		assertEquals("jugar",scene(c_TitleScene.class).m_playButton.m_lbl.p_text());
	}

	// every level open, a word solved and 50 coins, then a restart
	c_TitleScene allOpen(){
		startIn(0);
		// Level 0 is already open, so unlocking starts at 1.
		for(int i=1;i<c_Data.m_getLevelCount();i++){
			c_Data.m_unlockLevel(i);
		}
		c_Data.m_updateWordStatus(c_Data.m_words[0][0],1,0);
		c_Data.m_addCoins(50);
		c_Data.m_saveData();
		start();
		return scene(c_TitleScene.class);
	}

	void pressReset(c_TitleScene title,int button){
		tap(title.m_resetButton);
		run(500);
		assertTrue(title.m_resetDialog.p_visible());
		tap(title.m_resetDialog.m_buttons[button]);
		run(500);
		assertFalse(title.m_resetDialog.p_visible());
	}

	@Test
	void resetErasesTheProgressAndCancelKeepsIt(){
		// Button 1 cancels: after the restart the button still shows and level 0's solved word
		// remains.
		pressReset(allOpen(),1);
		start();
		c_TitleScene title=scene(c_TitleScene.class);
		assertTrue(title.m_resetButton.p_visible());
		assertEquals(1,c_Data.m_getDoneCount(0));
		// Button 0 erases at once and hides the button. After a restart the word count and level
		// 1's status are 0, while coins and language stay.
		pressReset(title,0);
		assertFalse(title.m_resetButton.p_visible());
		start();
		assertFalse(scene(c_TitleScene.class).m_resetButton.p_visible());
		assertEquals(0,c_Data.m_getDoneCount(0));
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		assertEquals(50,c_Data.m_getCoinCount());
		assertEquals(0,c_Data.m_language);
	}

	@Test
	void backOnTheResetDialogClosesItAndKeepsTheProgress(){
		c_TitleScene title=allOpen();
		tap(title.m_resetButton);
		run(500);
		back();
		run(500);
		assertFalse(title.m_resetDialog.p_visible());
		assertFalse(game().Ended());
		start();
		assertEquals(1,c_Data.m_getDoneCount(0));
	}

	@Test
	void theResetButtonShowsOnlyWhenEveryLevelIsOpen(){
		startIn(0);
		// The loop stops one short, leaving the last level locked, which is enough to hide reset.
		for(int i=1;i<c_Data.m_getLevelCount()-1;i++){
			c_Data.m_unlockLevel(i);
		}
		c_Data.m_saveData();
		start();
		assertFalse(scene(c_TitleScene.class).m_resetButton.p_visible());
	}
}
