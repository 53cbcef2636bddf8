/*
 * Checks when a word counts as solved and when the next level opens. A word is solved by tapping
 * its syllables in order or by any tiles that spell it. Solving saves "s"+id, removes its tiles,
 * adds coins and leaves every tile unselected. Per-level thresholds decide after how many solves
 * the next level opens.
 */
package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WordRulesTest extends GameTest{
	@Test
	void theNextLevelOpensOnlyWhenTheLevelsThresholdIsReached(){
		// Words left unsolved at which the next level opens, for levels 0 to 2.
		int[] threshold={3,2,0};
		startIn(0);
		for(int level=0;level<3;level++){
			start();
			String[] ids=c_Data.m_words[level];
			// Leaves threshold+2 words unsolved, e.g. 5 for level 0. The first solve leaves 4 with
			// the level still closed; the second leaves 3 and writes "l1":1.
			for(int i=0;i<ids.length-threshold[level]-2;i++){
				c_Data.m_updateWordStatus(ids[i],1,0);
			}
			c_Data.m_unlockLevel(level);
			c_WordScene ws=openLevel(level);
			String open="\"l"+(level+1)+"\":1";
			solveOne();
			assertFalse(saved().contains(open),"level "+level);
			assertFalse(ws.m_picArea.m_unlockLabel.p_visible());
			solveOne();
			assertTrue(saved().contains(open),"level "+level);
			assertTrue(ws.m_picArea.m_unlockLabel.p_visible());
		}
	}

	void assertSolved(c_WordScene ws,String id,int coins){
		run(2000);
		assertTrue(saved().contains("\"s"+id+"\":1"),id);
		assertNull(tileOf(id,0));
		assertEquals(String.valueOf(coins),ws.m_headerArea.m_coinCounter.m_counter.p_text());
		for(c_Tile[] row:ws.m_tileArea.m_grid){
			for(c_Tile tile:row){
				assertEquals(0,tile.m_status);
			}
		}
	}

	@Test
	void aWordIsSolvedByItsSyllablesOrItsSpellingNotByAnotherOrder(){
		startIn(0);
		c_WordScene ws=openLevel(0);
		// Syllables in reverse spell "cantou": not solved, no coins, tiles kept.
		tap(tileOf("138",1));
		tap(tileOf("138",0));
		run(2000);
		assertEquals("cantou",ws.m_tileArea.m_wordLabel.p_text());
		assertNotNull(tileOf("138",0));
		assertEquals("0",ws.m_headerArea.m_coinCounter.m_counter.p_text());
		tap(tileOf("138",1));
		tap(tileOf("138",0));
		c_Tile other=tileOf("296",0);
		// The same spelling made with another word's tile relabelled "tou" solves 138 for 3 coins
		// and removes that borrowed tile too.
		other.p_setLetters("296","tou",0);
		tap(other);
		tap(tileOf("138",1));
		assertSolved(ws,"138",3);
		assertNull(other.p_parent2());
		tileOf("77",0).p_setLetters("77","pum",0);
		tileOf("77",1).p_setLetters("77","pkin",1);
		tap(tileOf("77",1));
		tap(tileOf("77",0));
		assertEquals("pkinpum",ws.m_tileArea.m_wordLabel.p_text());
		// After "pkinpum", the test expects two more taps on tile 1 to end with word 30 solved at
		// 6 coins while word 77's first tile remains.
		tap(tileOf("77",1));
		tap(tileOf("77",1));
		assertSolved(ws,"30",6);
		assertNotNull(tileOf("77",0));
	}
}
