/*
 * Acts as a sprite button that toggles night mode. A tap plays a sound, flips the mode, stores it
 * under "nightMode", swaps the icon while keeping the height, and asks the title scene to recolour
 * itself.
 */
package com.valnomex.square;

class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver
{
	public final void p_updateColors()
	{
		if (c_ImageManager.m_isNightMode)
		{
			p_setColor2(c_ImageManager.m_COLOR_N_K4);
		} else
		{
			p_setColor2(c_ImageManager.m_COLOR_MD_K4);
		}
	}
	
	/**
	 * Shows the icon of the mode the tap would switch to.
	 */
	public final void p_changeImage()
	{
		if (c_ImageManager.m_isNightMode)
		{
			p_setImage(c_ImageManager.m_getCached("mode_day.png", 1), true, true);
		} else
		{
			p_setImage(c_ImageManager.m_getCached("mode_night.png", 1), true, true);
		}
	}
	
	public final c_ColorModeButton m_ColorModeButton_new()
	{
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	
	/**
	 * The height is captured before the swap, and the new image is rescaled by the ratio. For
	 * example, an old height of 64 and a new image 128 high give a factor of 0.5.
	 */
	public final void p_setModeImage()
	{
		float h = p_height();
		p_changeImage();
		p_resizeBy2(h / p_height(), true, true);
	}
	
	public final boolean p_receiveInput()
	{
		if (p_visible() && bb_input.g_TouchHit(0) != 0 && p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0)))
		{
			bb_director.g_soundManager.p_playSound(0, -1);
			c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);
			bb_director.g_sharedPreferences.p_AddPrim("nightMode", c_ImageManager.m_isNightMode);
			bb_director.g_sharedPreferences.p_commit();
			p_setModeImage();
			// The button's scene is treated as a c_TitleScene here.
			bb_std_lang.as(c_TitleScene.class, p_scene()).p_updateColors();
			// If the current tile colour index is at or past the palette length,
			// c_Tile.m_changeColorIndex picks another index.
			if (c_Tile.m_colorIndex >= bb_std_lang.length(c_ImageManager.m_PALETTE))
			{
				c_Tile.m_changeColorIndex();
			}
			return true;
		} else
		{
			return false;
		}
	}
}
