/*
 * Covers the level list carousel. A locked tile does not open, and a drag scrolls the list by
 * exactly its distance when the finger rests before lifting. A quick release flings the list until
 * it settles, and a new touch stops a fling. Exit and back both return to the title.
 */
package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LevelListTest extends GameTest{
	c_LevelScene openList(){
		tap(scene(c_TitleScene.class).m_playButton);
		return scene(c_LevelScene.class);
	}

	// a finger moves by dy in 10 frames, rests some frames, then lifts
	void drag(float y,float dy,int rest){
		// Touch codes follow tap: 1 is down, 2 is move, 3 is up.
		game().TouchEvent(1,240,y);
		game().UpdateGame();
		for(int i=1;i<=10;i++){
			game().TouchEvent(2,240,y+dy*i/10);
			game().UpdateGame();
		}
		run(rest);
		game().TouchEvent(3,240,y+dy);
		game().UpdateGame();
	}

	@Test
	void aLockedLevelDoesNotOpenAnOpenOneDoes(){
		startIn(0);
		c_LevelScene list=openList();
		// Only level 0 is open after a first start, so tile 1 leaves the same list scene in place.
		tap(list.m_levelList.m_tiles.p_Get2(1));
		assertSame(list,scene(c_LevelScene.class));
		tap(list.m_levelList.m_tiles.p_Get2(0));
		assertEquals(0,scene(c_WordScene.class).m_level);
	}

	@Test
	void aDragScrollsTheListAndAFlingKeepsItMoving(){
		startIn(0);
		c_Carousel list=openList().m_levelList;
		assertEquals(0,list.p_getScrollPosition(),0.01);
		// The 200 ms rest kills the finger's speed, so the release adds no fling and the list
		// stays at exactly -300.
		drag(700,-300,200);
		run(1000);
		assertEquals(-300,list.p_getScrollPosition(),0.01);
		// Lifting with no rest keeps the speed. Within 300 ms the list has moved more than 100
		// further, and it is still at rest above the back limit.
		drag(700,-300,0);
		float released=list.p_getScrollPosition();
		run(300);
		assertTrue(list.p_getScrollPosition()<released-100);
		run(3000);
		float stopped=list.p_getScrollPosition();
		run(500);
		assertEquals(stopped,list.p_getScrollPosition(),0.01);
		assertTrue(stopped>list.m_backScrollLimit+100);
	}

	@Test
	void aTouchStopsAFling(){
		startIn(0);
		c_Carousel list=openList().m_levelList;
		drag(700,-300,0);
		run(100);
		// A touch down alone, with no move or up, is enough to freeze the position.
		game().TouchEvent(1,240,400);
		game().UpdateGame();
		float held=list.p_getScrollPosition();
		run(500);
		assertEquals(held,list.p_getScrollPosition(),0.01);
	}

	@Test
	void theArrowAndBackReturnToTheTitle(){
		startIn(0);
		tap(openList().m_exitButton);
		scene(c_TitleScene.class);
		run(500);
		openList();
		back();
		scene(c_TitleScene.class);
		assertFalse(game().Ended());
	}
}
