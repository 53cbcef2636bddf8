package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Drives the game the way its start does (bbInit, the feed setting, bbMain, the engine's loop), headless.
abstract class GameTest{
	@TempDir
	Path dir;
	ByteArrayOutputStream out=new ByteArrayOutputStream();
	PrintStream stdout=System.out;

	@BeforeEach
	void freshState(){
		// Each test saves its state under its own temporary folder, so no test starts with another
		// test's progress.
		System.setProperty("square.state",dir.resolve("state").toString());
		// Output is captured with auto-flush so tests can search it for lines such as "OpenUrl" or
		// "Error in req".
		System.setOut(new PrintStream(out,true));
	}

	@AfterEach
	void restoreOut(){
		System.setOut(stdout);
	}

	static BBGame game(){
		return BBGame.Game();
	}

	// starts (or restarts, keeping the saved state) the game; no ad feed unless one is given
	void start(String adFeed){
		bb_.bbInit();
		// Nothing listens on port 1, so without a given feed the request fails and no ad is ever
		// ready.
		c_AdManager.m_dataURL=adFeed!=null?adFeed:"http://localhost:1/";
		bb_.bbMain();
		game().StartGame();
		run(500);
	}

	void start(){
		start(null);
	}

	// a first start that picks a language
	void startIn(int language){
		start();
		tap(scene(c_LanguageScene.class).m_buttons.p_Get2(language));
		run(500);
	}

	void run(int ms){
		// Each frame advances 1000/rate ms by integer division: at 30 that is 33 ms, so run(500)
		// is 16 frames; at 4 it is 250 ms. The rate must stay between 1 and 1000.
		for(int t=0;t<ms;t+=1000/bb_app.g__updateRate){
			game().UpdateGame();
		}
	}

	void tap(float x,float y){
		// Code 1 presses and 3 releases; each is followed by a frame so the scene sees them in
		// separate updates.
		game().TouchEvent(1,x,y);
		game().UpdateGame();
		game().TouchEvent(3,x,y);
		game().UpdateGame();
	}

	void tap(c_Node2d node){
		c_Point p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		tap(p.m_x,p.m_y);
	}

	void back(){
		game().BackEvent();
		game().UpdateGame();
	}

	<T> T scene(Class<T> type){
		return assertInstanceOf(type,bb_director.g_activeScene);
	}

	// from the title: the level list, then that level's tile as the list hands it on; closes the rules popup
	c_WordScene openLevel(int level){
		tap(scene(c_TitleScene.class).m_playButton);
		c_LevelScene list=scene(c_LevelScene.class);
		// Calls the list's tile handler directly, so no tap has to hit the tile on screen.
		list.p_onCarouselTileTap(0,list.m_levelList.m_tiles.p_Get2(level),0.0f,0.0f);
		run(1000);
		c_WordScene ws=scene(c_WordScene.class);
		// The popup is null when the rules are not shown, so there is nothing to close.
		if(ws.m_helpPopup!=null){
			tap(ws.m_helpPopup.m_okButton);
			run(500);
		}
		return ws;
	}

	c_Tile tileOf(String id,int syllable){
		for(c_Tile[] row:scene(c_WordScene.class).m_tileArea.m_grid){
			for(c_Tile tile:row){
				if(tile!=null && tile.m_picId.equals(id) && tile.m_syllableIndex==syllable){
					return tile;
				}
			}
		}
		// Null once the word is solved or the syllable is not on the grid.
		return null;
	}

	// taps, in order, the syllables of a word whose photo shows; returns the word
	c_WordData solveOne(){
		c_WordData word=scene(c_WordScene.class).m_tileArea.p_getVisibleWords().p_Get2(0);
		for(int i=0;i<word.m_syllables.length;i++){
			tap(tileOf(word.m_id,i));
		}
		// Lets the solve finish before callers check the coins, the grid or the save.
		run(2000);
		return word;
	}

	String saved(){
		return bb_app.g_LoadState();
	}
}
