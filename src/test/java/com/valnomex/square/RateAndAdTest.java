/*
 * Covers the rate-us dialog and the ad feed. A local HTTP server stands in for the feed, and the
 * test polls until the ad manager is ready or a given log line appears. The chosen ad shows when
 * the player backs out of a level. OpenUrl lines printed to the captured stdout show which store
 * page would open.
 */
package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RateAndAdTest extends GameTest{
	HttpServer server;

	@AfterEach
	void stop(){
		if(server!=null){
			server.stop(0);
		}
	}

	// serves the body as the ad feed; returns the feed's address
	String serve(String body)throws Exception{
		byte[] bytes=body.getBytes(StandardCharsets.UTF_8);
		server=HttpServer.create(new InetSocketAddress("localhost",0),0);
		// The game asks for the feed's base address followed by its package name and ".1", so only
		// this path is served.
		server.createContext("/adfeed/com.valnomex.square.1",x->{
			x.sendResponseHeaders(200,bytes.length);
			x.getResponseBody().write(bytes);
			x.close();
		});
		server.start();
		return "http://localhost:"+server.getAddress().getPort()+"/adfeed/";
	}

	// starts with the feed and runs until it has arrived (or, given, that message is printed)
	void startWith(String feed,String message)throws Exception{
		out.reset();
		start(feed);
		// Up to 500 rounds of a 10 ms sleep plus run(20), one update at 30 a second, give the
		// feed's request about five seconds to finish.
		for(int i=0;i<500 && !(message==null?bb_.g_adManager.m_isReady:out.toString().contains(message));i++){
			Thread.sleep(10);
			run(20);
		}
		assertTrue(message==null?bb_.g_adManager.m_isReady:out.toString().contains(message));
	}

	// from the title: a level with one word left, solved; NEXT tapped
	c_WordScene finishAndNext(int level){
		// Starting at 1 leaves only the first word unsolved.
		for(int i=1;i<c_Data.m_getWordCount(level);i++){
			c_Data.m_updateWordStatus(c_Data.m_words[level][i],1,0);
		}
		c_Data.m_unlockLevel(level);
		c_WordScene ws=openLevel(level);
		solveOne();
		assertTrue(ws.m_nextButton.p_visible());
		tap(ws.m_nextButton);
		run(500);
		return ws;
	}

	@Test
	void rateUsAfterNextUntilRated(){
		startIn(0);
		c_WordScene ws=finishAndNext(0);
		int coins=c_Data.m_getCoinCount();
		// Button 1 declines: back to the list, not rated, no coins.
		tap(ws.m_rateUsDialog.m_buttons[1]);
		run(500);
		scene(c_LevelScene.class);
		assertFalse(c_Data.m_hasRated());
		assertEquals(coins,c_Data.m_getCoinCount());
		back();
		run(500);
		ws=finishAndNext(1);
		assertTrue(ws.m_rateUsDialog.p_visible());
		// The rate dialog shows again after the next level, and nothing has opened a store page
		// yet.
		assertFalse(out.toString().contains("OpenUrl"));
		coins=c_Data.m_getCoinCount();
		tap(ws.m_rateUsDialog.m_buttons[0]);
		run(500);
		scene(c_LevelScene.class);
		assertTrue(out.toString().contains("OpenUrl: "+bb_.g_marketUriBase[1]+bb_.g_packageId[1]));
		start();
		assertTrue(c_Data.m_hasRated());
		// Rating opens the store page, is remembered over a restart and pays 100 coins; afterwards
		// NEXT shows no dialog.
		assertEquals(coins+100,c_Data.m_getCoinCount());
		ws=finishAndNext(2);
		assertNull(ws.m_rateUsDialog);
		scene(c_LevelScene.class);
	}

	// opens the first level from the title and leaves it by back
	c_AdDialog leave(){
		c_WordScene ws=openLevel(0);
		back();
		run(500);
		return ws.m_adDialog;
	}

	@Test
	void theFeedsAdOnLeavingALevel()throws Exception{
		// The sample feed is read from the stubs folder, relative to the working directory.
		String feed=serve(Files.readString(Path.of("stubs/adfeed/com.valnomex.square.1")));
		startIn(0);
		startWith(feed,null);
		c_AdDialog ad=leave();
		assertTrue(ad.p_visible());
		assertEquals("Crossword",ad.m_headerLabel.p_text());
		int coins=c_Data.m_getCoinCount();
		tap(ad.m_downloadButton);
		run(500);
		// Download pays 50 coins and opens the advertised app's store page.
		assertEquals(coins+50,c_Data.m_getCoinCount());
		assertTrue(out.toString().contains("OpenUrl: market://details?id=com.valnomex.crossword"));
		scene(c_LevelScene.class);
		back();
		run(500);
		ad=leave();
		// The second exit shows the next ad. Remind closes it, and after that there is no third.
		assertEquals("Memory",ad.m_headerLabel.p_text());
		tap(ad.m_remindButton);
		run(500);
		scene(c_LevelScene.class);
		back();
		run(500);
		assertNull(leave());
		scene(c_LevelScene.class);
		// Even a fresh fetch after the restart brings no ad back, and the coins stay where the
		// download left them.
		startWith(feed,null);
		assertNull(leave());
		assertEquals(coins+50,c_Data.m_getCoinCount());
	}

	@Test
	void theChosenAdIsTheHighestPriorityValidOne()throws Exception{
		// Each ad gets an id, a priority and one title key and one text key; only _0 keys match
		// language 0.
		String ad="{\"adId\":\"%s\",\"appId\":\"a\",\"priority\":%d,\"%s\":\"%s\",\"%s\":\"t\"}";
		startIn(0);
		startWith(serve("{\"ads\":["+String.join(",",
			String.format(ad,"a1",1,"title_0","Low","text_0"),
			String.format(ad,"a2",30,"title_1","NoTitle","text_0"),
			String.format(ad,"a3",5,"title_0","Mid","text_0"),
			String.format(ad,"a4",20,"title_0","NoText","text_1"),
			String.format(ad,"a5",2,"title_0","Low","text_0"))+"]}"),null);
		// a2 (30) has no title_0 and a4 (20) has no text_0, so a3 (5) beats a1 (1) and a5 (2).
		assertEquals("Mid",leave().m_headerLabel.p_text());
	}

	@Test
	void aBadFeedOrNoFeedGivesNoAd()throws Exception{
		startIn(0);
		// A truncated feed logs a JSON error, and a null feed falls back to localhost:1, where the
		// request fails; neither yields an ad.
		startWith(serve("{\"ads\":[{\"adId\""),"JSON error");
		assertNull(leave());
		scene(c_LevelScene.class);
		startWith(null,"Error in req");
		assertNull(leave());
		scene(c_LevelScene.class);
	}
}
