/*
 * Plays level words through the tile grid. Taps build the word label, tapping the same tiles again
 * clears it, and a correct word earns coins and a solved count. A solved word shows its name on
 * its photo, gets refilled tiles and survives a restart. Further tests cover level completion,
 * revisiting a finished level, the rules popup, photo zoom and an elastic ease.
 */
package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class PlayTest extends GameTest{
	c_WordScene fromList(int level){
		c_LevelScene list=scene(c_LevelScene.class);
		list.p_onCarouselTileTap(0,list.m_levelList.m_tiles.p_Get2(level),0.0f,0.0f);
		run(1000);
		return scene(c_WordScene.class);
	}

	static c_PicTile photoOf(c_WordScene ws,String id){
		for(c_PicTile tile:ws.m_picArea.m_tiles){
			if(tile.m_picId.equals(id)){
				return tile;
			}
		}
		return null;
	}

	/**
	 * The header text, e.g. "<solved> 1 <of> 20" in language 0; every level counts 20 words here.
	 */
	static String solved(int n){
		return c_TextManager.m_solved[0]+" "+n+" "+c_TextManager.m_of[0]+" 20";
	}

	@Test
	void tilesBuildTheWordAndARightWordIsSolvedAndKept(){
		startIn(0);
		c_WordScene ws=openLevel(0);
		c_WordData first=ws.m_tileArea.p_getVisibleWords().p_Get2(0);
		tap(tileOf(first.m_id,0));
		assertEquals(first.m_syllables[0],ws.m_tileArea.m_wordLabel.p_text());
		tap(tileOf(first.m_id,1));
		assertEquals(first.m_syllables[0]+first.m_syllables[1],ws.m_tileArea.m_wordLabel.p_text());
		// Tapping selected tiles again removes them, so the label goes back to empty.
		tap(tileOf(first.m_id,0));
		tap(tileOf(first.m_id,1));
		assertEquals("",ws.m_tileArea.m_wordLabel.p_text());
		c_WordData word=solveOne();
		// The first level's reward for one word is m_points[0], starting from zero coins.
		String coins=String.valueOf(c_Data.m_points[0]);
		assertEquals(coins,ws.m_headerArea.m_coinCounter.m_counter.p_text());
		assertEquals(solved(1),ws.m_headerArea.m_solvedLabel.p_text());
		assertEquals(word.m_word,photoOf(ws,word.m_id).m_wordLabel.p_text());
		assertNull(tileOf(word.m_id,0));
		// The solved word's tiles are gone, yet every grid cell is filled again.
		for(c_Tile[] row:ws.m_tileArea.m_grid){
			for(c_Tile tile:row){
				assertNotNull(tile);
			}
		}
		start();
		ws=openLevel(0);
		assertEquals(coins,ws.m_headerArea.m_coinCounter.m_counter.p_text());
		assertEquals(solved(1),ws.m_headerArea.m_solvedLabel.p_text());
		assertNull(tileOf(word.m_id,0));
	}

	@Test
	void theLastWordsOpenTheNextLevelAndEndWithBravoAndNext(){
		startIn(0);
		String[] ids=c_Data.m_words[0];
		// All but the last two words of level 0 are marked solved, so the next solve unlocks level
		// 1 and the one after ends the level.
		for(int i=0;i<ids.length-2;i++){
			c_Data.m_updateWordStatus(ids[i],1,0);
		}
		c_WordScene ws=openLevel(0);
		solveOne();
		c_Tile[][] grid=ws.m_tileArea.m_grid;
		// After the solve the 3×5 grid has fallen: a tile sits on the bottom row or on another
		// tile, at its row's p_cellPos height.
		for(int r=0;r<3;r++){
			for(int c=0;c<5;c++){
				if(grid[r][c]!=null){
					assertTrue(r==2 || grid[r+1][c]!=null,"collapsed");
					assertEquals(ws.m_tileArea.p_cellPos(r),grid[r][c].p_y(),0.5f);
				}
			}
		}
		assertTrue(ws.m_picArea.m_unlockLabel.p_visible());
		// The message label is only created once the level is finished.
		assertNull(ws.m_msgLabel);
		solveOne();
		assertTrue(Arrays.asList(c_TextManager.m_bravoText[0]).contains(ws.m_msgLabel.p_text()));
		assertTrue(ws.m_nextButton.p_visible());
		assertFalse(ws.m_tileArea.p_visible());
		back();
		assertFalse(((c_LevelTile)scene(c_LevelScene.class).m_levelList.m_tiles.p_Get2(1)).m_isLocked);
	}

	@Test
	void aFinishedLevelRevisitedDealsAllItsWordsAndChangesNothing(){
		startIn(0);
		for(String id:c_Data.m_words[0]){
			c_Data.m_updateWordStatus(id,1,0);
		}
		c_Data.m_addCoins(10);
		c_Data.m_saveData();
		String before=saved();
		c_WordScene ws=openLevel(0);
		// Solved words are dealt again: those on the grid plus those still waiting make all 20.
		assertEquals(20,ws.m_tileArea.m_wordsOnGrid.p_Count()+ws.m_words.p_Size());
		solveOne();
		// Solving again on a finished level pays nothing and leaves the saved state byte for byte
		// the same.
		assertEquals("10",ws.m_headerArea.m_coinCounter.m_counter.p_text());
		assertEquals(before,saved());
	}

	@Test
	void theRulesShowOnTheFirstLevelWithAtMostOneWordSolved(){
		startIn(0);
		c_Data.m_updateWordStatus(c_Data.m_words[0][0],1,0);
		tap(scene(c_TitleScene.class).m_playButton);
		c_WordScene ws=fromList(0);
		assertTrue(ws.m_helpPopup.p_visible());
		assertEquals(c_TextManager.m_rules[0],ws.m_helpPopup.m_headerLabel.p_text());
		// Bottom-left tile: while the popup is up the tap reaches no tile, and after OK the same
		// tap selects it.
		c_Tile tile=ws.m_tileArea.m_grid[2][0];
		tap(tile);
		assertEquals("",ws.m_tileArea.m_wordLabel.p_text());
		tap(ws.m_helpPopup.m_okButton);
		run(500);
		assertFalse(ws.m_helpPopup.p_visible());
		tap(tile);
		assertEquals(tile.m_letters,ws.m_tileArea.m_wordLabel.p_text());
		// Two words solved on level 0, and level 1 open, so neither shows the rules popup any
		// more.
		c_Data.m_updateWordStatus(c_Data.m_words[0][1],1,0);
		c_Data.m_unlockLevel(1);
		back();
		assertNull(fromList(0).m_helpPopup);
		back();
		assertNull(fromList(1).m_helpPopup);
	}

	c_Picture zoomIn(c_WordScene ws,c_PicTile tile){
		tap(tile);
		run(500);
		assertSame(ws,tile.m_photo.p_parent2());
		assertNotNull(tile.m_photo.m__image);
		// Zoomed, the photo is reparented to the scene at height 456 and y 400; zooming out gives
		// it back to its tile at the tile's height.
		assertEquals(456.0f,tile.m_photo.p_height(),0.5f);
		assertEquals(400.0f,tile.m_photo.p_y(),0.5f);
		return tile.m_photo;
	}

	@Test
	void aPhotoZoomsInAndATapOrBackZoomsItOut(){
		startIn(0);
		c_WordScene ws=openLevel(0);
		c_PicTile tile=photoOf(ws,ws.m_tileArea.p_getVisibleWords().p_Get2(0).m_id);
		c_Picture photo=zoomIn(ws,tile);
		tap(photo);
		run(500);
		assertSame(tile,photo.p_parent2());
		assertEquals(tile.p_height(),photo.p_height(),0.5f);
		assertNull(ws.m_picArea.m_zoomedInPhotoTile);
		zoomIn(ws,tile);
		back();
		run(500);
		assertSame(tile,photo.p_parent2());
		assertSame(ws,scene(c_WordScene.class));
	}

	@Test
	void anElasticEaseOutSwingsPastItsEnd(){
		// The expected 1.25 is 1 plus a decay of 0.5 times a sine of 0.5: t=0.1 is 0.025 past the
		// quarter period 0.075, a sixth of π.
		bb_tweening.g_Power=0.3f;
		bb_tweening.g_Amplitude=1.0f;
		// a twelfth of the period past its first quarter: half the decayed swing above the end
		assertEquals(1.25f,new c_EaseOutElastic().m_EaseOutElastic_new().p_Do(0.1f,0.0f,1.0f,1.0f),0.001f);
	}
}
