/*
 * Shows a coin icon followed by a bold numeric label, both scaled to 80% of the counter height and
 * centred vertically. Setting the value rewrites the text and resizes the node's width to cover
 * the icon, a small gap and the text.
 */
package com.valnomex.square;

class c_CoinCounter extends c_Node2d
{
	c_Sprite m_coin = null;
	c_Label m_counter = null;
	int m__value = 0;
	
	/**
	 * The width is the coin width times 1.02, which matches the label's x offset, plus the label
	 * width. For example, a coin 40 wide and a label 60 wide give 100.8.
	 */
	public final void p_value(int newValue)
	{
		m_counter.p_setText(String.valueOf(newValue));
		m__value = newValue;
		p_setSize(m_coin.p_width() * 1.02f + m_counter.p_width(), p_height(), false, false);
	}
	
	public final int p_value2()
	{
		return m__value;
	}
	
	public final c_CoinCounter m_CoinCounter_new(float height)
	{
		super.m_Node2d_new();
		p_setSize(1.0f, height, true, true);
		m_coin = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("coin.png", 1));
		m_coin.p_resizeBy2(height * 0.8f / m_coin.p_height(), true, true);
		m_coin.p_setAnchorPoint(0.0f, 0.5f);
		m_coin.p_setPosition(0.0f, height * 0.5f);
		// Colours are picked from the night-mode flag only here, at construction.
		if (c_ImageManager.m_isNightMode)
		{
			m_coin.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		} else
		{
			m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		}
		p_addChild(m_coin);
		m_counter = new c_Label().m_Label_new("", bb_.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		m_counter.p_resizeBy2(height * 0.8f / m_counter.p_height(), true, true);
		m_counter.p_setAnchorPoint(0.0f, 0.5f);
		// A y of 0.56 of the height sits the text slightly below centre.
		m_counter.p_setPosition(m_coin.p_width() * 1.02f, height * 0.56f);
		if (c_ImageManager.m_isNightMode)
		{
			m_counter.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		} else
		{
			m_counter.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		}
		p_addChild(m_counter);
		// Calling p_value(0) sets the initial text "0" and the matching width.
		p_value(0);
		return this;
	}
	
	/**
	 * Leaves m_coin and m_counter null, so p_value fails until m_CoinCounter_new has run.
	 */
	public final c_CoinCounter m_CoinCounter_new2()
	{
		super.m_Node2d_new();
		return this;
	}
}
