/*
 * Buys coins from the help dialog through the store. An unapproved purchase ends in a cancelled
 * message with no coins. After m_ApproveNextPurchase, the next purchase succeeds, adds that pack's
 * coins and marks the player as paying over a restart.
 */
package com.valnomex.square;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StoreTest extends GameTest{
	@Test
	void anUnpaidPurchaseIsCancelledAndAnApprovedOneAddsThePackCoins(){
		startIn(0);
		c_WordScene ws=openLevel(0);
		tap(ws.m_picArea.m_helpButton);
		run(500);
		tap(ws.m_helpDialog.m_buttons[0]);
		run(500);
		// Starting with zero coins, the hint opens the purchase dialog. Its first pack is left
		// unapproved, so the store cancels it.
		tap(ws.m_purchaseDialog.m_buttons[0]);
		run(500);
		assertTrue(ws.m_msgPopup.p_visible());
		assertEquals(c_TextManager.m_cancelled[0],ws.m_msgPopup.m_headerLabel.p_text());
		assertEquals("0",ws.m_headerArea.m_coinCounter.m_counter.p_text());
		tap(ws.m_msgPopup.m_okButton);
		run(500);
		// OK on the message returns to the help dialog, and the purchase dialog is reached again
		// through button 1.
		assertTrue(ws.m_helpDialog.p_visible());
		tap(ws.m_helpDialog.m_buttons[1]);
		run(500);
		c_MonkeyStore.m_ApproveNextPurchase();
		tap(ws.m_purchaseDialog.m_buttons[1]);
		run(500);
		assertEquals(c_TextManager.m_success[0],ws.m_msgPopup.m_headerLabel.p_text());
		assertEquals(""+c_Data.m_skuCoins[1],ws.m_headerArea.m_coinCounter.m_counter.p_text());
		start();
		// After the restart the coins equal the pack's m_skuCoins[1], nothing more.
		assertTrue(bb_.g_isPayingUser);
		assertEquals(c_Data.m_skuCoins[1],c_Data.m_getCoinCount());
	}
}
