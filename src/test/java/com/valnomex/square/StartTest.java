/*
 * Checks that the language picked on the first start is saved and reused, and that each of the
 * seven languages deals words from its own word pack, one of which can be solved.
 */
package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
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

	@Test
	void eachLanguageDealsItsOwnWordsAndOneCanBeSolved(){
		for(int lang=0;lang<7;lang++){
			// A separate state file per language makes each startIn a first start that shows the
			// language screen.
			System.setProperty("square.state",dir.resolve("state"+lang).toString());
			startIn(lang);
			openLevel(0);
			String[] pack=bb_app.g_LoadString("words_"+c_Data.m_langKey[lang]+".txt").split("\n");
			c_WordData word=solveOne();
			// Line id-1 of the pack holds the word's syllables joined by "-".
			assertEquals(pack[Integer.parseInt(word.m_id)-1],String.join("-",word.m_syllables));
			assertTrue(Arrays.asList(scene(c_WordScene.class).m_picArea.m_tiles).stream().anyMatch(t->t.m_wordLabel.p_text().equals(word.m_word)));
			// One solved word gives exactly the first level's reward, m_points[0].
			assertEquals(c_Data.m_points[0],c_Data.m_getCoinCount());
		}
	}
}
