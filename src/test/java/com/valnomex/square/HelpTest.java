/*
 * Checks the in-level help dialog. Two paid buttons mark hint tiles and take their price from the
 * coin cost tables. A third shuffles the grid for free. Hints survive a restart, and with too few
 * coins the buy-coins dialog opens instead of spending anything.
 */
package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class HelpTest extends GameTest{
	c_WordScene ws;

	// level 2 with that many coins; a fixed seed keeps the deal and the shuffle repeatable
	void openWith(int coins){
		// Level 1 has to be unlocked and saved before openLevel can enter it from the list.
		c_Data.m_unlockLevel(1);
		c_Data.m_addCoins(coins);
		c_Data.m_saveData();
		bb_random.g_Seed=7;
		ws=openLevel(1);
	}

	void help(int button){
		tap(ws.m_picArea.m_helpButton);
		run(500);
		assertTrue(ws.m_helpDialog.p_visible());
		tap(ws.m_helpDialog.m_buttons[button]);
		run(500);
	}

	String coins(){
		return ws.m_headerArea.m_coinCounter.m_counter.p_text();
	}

	String[] letters(){
		return Arrays.stream(ws.m_tileArea.m_grid).flatMap(Arrays::stream).map(t->t==null?"":t.m_letters).toArray(String[]::new);
	}

	@Test
	void helpRevealsAWordASquareAndShuffles(){
		startIn(0);
		openWith(1000);
		help(1);
		// Button 1 is priced from m_highlightCost at index 1 and hints every syllable of the
		// selected word.
		int left=1000-c_Data.m_highlightCost[1];
		assertEquals(""+left,coins());
		String word=ws.m_tileArea.m_selectedId;
		int syllables=ws.m_tileArea.m_wordsOnGrid.p_Get(word).m_syllables.length;
		for(int i=0;i<syllables;i++){
			assertTrue(tileOf(word,i).m_isHint);
		}
		help(0);
		left-=c_Data.m_letterCost[1];
		assertEquals(""+left,coins());
		// Button 0 moves the selection to another word and, at m_letterCost[1], hints only its
		// first syllable.
		String other=ws.m_tileArea.m_selectedId;
		assertNotEquals(word,other);
		assertTrue(tileOf(other,0).m_isHint);
		assertFalse(tileOf(other,1).m_isHint);
		String[] before=letters();
		help(2);
		String[] after=letters();
		// The shuffle must change the layout but keep the same multiset of letters, which the two
		// sorted copies prove, and it costs nothing.
		assertFalse(Arrays.equals(before,after));
		Arrays.sort(before);
		Arrays.sort(after);
		assertArrayEquals(before,after);
		assertEquals(""+left,coins());
		assertTrue(ws.m_picArea.m_helpButton.p_visible());
		start();
		// After the restart, each "b"+id key holds how many syllables were hinted: all of the
		// first word, one of the second.
		assertEquals(syllables,c_Data.m_data.p_GetItem3("b"+word,0));
		assertEquals(1,c_Data.m_data.p_GetItem3("b"+other,0));
		assertEquals(left,c_Data.m_getCoinCount());
	}

	@Test
	void tooFewCoinsOpenTheBuyCoinsDialogAndSpendNothing(){
		startIn(0);
		// One coin below the letter cost, so both paid buttons (0 and 1) are refused.
		int coins=c_Data.m_letterCost[1]-1;
		openWith(coins);
		for(int button=0;button<2;button++){
			help(button);
			assertTrue(ws.m_purchaseDialog.p_visible());
			assertFalse(ws.m_helpDialog.p_visible());
			assertEquals(""+coins,coins());
			back();
			run(500);
		}
		// No key starting with "b" reached the saved state, so no hint was stored.
		assertFalse(saved().contains("\"b"));
	}
}
