/*
 * Scrolls a row or column of tiles along one axis in response to touch input that is polled each
 * frame. Tiles become children of an inner scroll layer and are laid end to end. Each added tile
 * recomputes the back and forward limits that clamp the layer's position. p_receiveInput records a
 * press inside the carousel and drags the layer once the movement along the axis passes the
 * director's scroll threshold. On release it either starts the friction action for a fling or
 * reports the tapped tile through the callback, and p_onActionComplete refreshes the arrows when
 * an action finishes.
 */
package com.valnomex.square;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback
{
	boolean m_isVertical = false;
	int m_id = 0;
	c_ICarouselCallback m_callback = null;
	c_Node2d m_scrollLayer = null;
	c_AccelerateAction m_friction = null;
	float m_speedThreshold = 0.0f;
	c_ArrayList4 m_tiles = new c_ArrayList4().m_ArrayList_new();
	float m_scrollLimitExtension = 0.0f;
	float m_forwardScrollLimit = 0.0f;
	float m_backScrollLimit = 0.0f;
	c_Sprite m_backArrow = null;
	c_Sprite m_forwardArrow = null;
	boolean m_enabled = true;
	boolean m_hadTouch = false;
	float m_downX = .0f;
	float m_downY = .0f;
	int m_downMs = 0;
	float m_lastDownX = .0f;
	float m_lastDownY = .0f;
	float m_prevDownX = .0f;
	float m_prevDownY = .0f;
	int m_lastDownMs = 0;
	int m_prevDownMs = 0;
	boolean m_moveDetected = false;
	float m_scrollLayerPos = 0.0f;
	float m_slowdownTime = 1.5f;
	
	/**
	 * Only the scroll layer moves when scrolling, so tile positions stay relative to its origin at
	 * the carousel's top-left corner.
	 */
	public final c_Carousel m_Carousel_new(int id, c_ICarouselCallback callback, float carouselWidth, float carouselHeight, boolean isVertical)
	{
		super.m_Node2d_new();
		m_isVertical = isVertical;
		m_id = id;
		m_callback = callback;
		p_setSize(carouselWidth, carouselHeight, true, true);
		m_scrollLayer = new c_Node2d().m_Node2d_new();
		
		m_scrollLayer.p_setSize(1.0f, 1.0f, true, true);
		m_scrollLayer.p_setAnchorPoint(0.0f, 0.0f);
		m_scrollLayer.p_setPosition(0.0f, 0.0f);
		p_addChild(m_scrollLayer);
		// The friction action starts with zero acceleration and is given its acceleration and
		// bounds at each fling. Passing this makes the carousel its completion callback.
		m_friction = new c_AccelerateAction().m_AccelerateAction_new(0.0f, 0.0f, this);
		// A fling must be faster than 5% of the screen diagonal per second
		m_speedThreshold = (float)Math.sqrt((float)(bb_app.g_DeviceHeight() * bb_app.g_DeviceHeight() + bb_app.g_DeviceWidth() * bb_app.g_DeviceWidth())) * 0.05f;
		return this;
	}
	
	/**
	 * Runs only the base setup and leaves m_scrollLayer and m_friction null, so m_Carousel_new
	 * must run before tiles are added or input is read.
	 */
	public final c_Carousel m_Carousel_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	
	/**
	 * Every tile is assumed to share tileSize. For example, a width of 400 with 5 tiles of 100 and
	 * no extension gives a back limit of -100, so the layer's x can range from -100 to 0. With 3
	 * tiles the back limit would be 100, which is capped to 0, so the layer cannot scroll.
	 */
	public final void p_updateScrollLimits(float tileSize)
	{
		m_forwardScrollLimit = m_scrollLimitExtension;
		if (m_isVertical)
		{
			m_backScrollLimit = p_height() - (float)(m_tiles.p_Size()) * tileSize - m_scrollLimitExtension;
		} else
		{
			m_backScrollLimit = p_width() - (float)(m_tiles.p_Size()) * tileSize - m_scrollLimitExtension;
		}
		if (m_backScrollLimit > m_forwardScrollLimit)
		{
			m_backScrollLimit = m_forwardScrollLimit;
		}
	}
	
	/**
	 * The tile's position must be read from the list size before p_Add2, because that size is the
	 * tile's index. For example, a third tile 120 wide is placed at x = 240.
	 */
	public final void p_addTile(c_Node2d tile)
	{
		tile.p_setAnchorPoint(0.0f, 0.0f);
		if (m_isVertical)
		{
			tile.p_setPosition(0.0f, (float)(m_tiles.p_Size()) * tile.p_height());
		} else
		{
			tile.p_setPosition((float)(m_tiles.p_Size()) * tile.p_width(), 0.0f);
		}
		m_tiles.p_Add2(tile);
		m_scrollLayer.p_addChild(tile);
		if (m_isVertical)
		{
			p_updateScrollLimits(tile.p_height());
		} else
		{
			p_updateScrollLimits(tile.p_width());
		}
	}
	
	public final float p_getScrollPosition()
	{
		if (m_isVertical)
		{
			return m_scrollLayer.p_y();
		} else
		{
			return m_scrollLayer.p_x();
		}
	}
	
	/**
	 * The back arrow shows while the content is scrolled past its start. The forward arrow shows
	 * while more content lies beyond the far edge.
	 */
	public final void p_setArrowVisibility(float scrollPosition)
	{
		if (m_backArrow != null)
		{
			if (scrollPosition < m_forwardScrollLimit)
			{
				m_backArrow.p_visible2(true);
			} else
			{
				m_backArrow.p_visible2(false);
			}
		}
		if (m_forwardArrow != null)
		{
			if (scrollPosition > m_backScrollLimit)
			{
				m_forwardArrow.p_visible2(true);
			} else
			{
				m_forwardArrow.p_visible2(false);
			}
		}
	}
	
	public final void p_setScrollPosition(float newPosition)
	{
		newPosition = bb_math.g_Clamp2(newPosition, m_backScrollLimit, m_forwardScrollLimit);
		if (m_isVertical)
		{
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(), newPosition);
		} else
		{
			m_scrollLayer.p_setPosition(newPosition, m_scrollLayer.p_y());
		}
		p_setArrowVisibility(newPosition);
	}
	
	public final void p_returnTileTap(c_Node2d tile, float touchX, float touchY)
	{
		m_callback.p_onCarouselTileTap(m_id, tile, touchX, touchY);
	}
	
	/**
	 * Returns true when this carousel consumes the current touch.
	 */
	public final boolean p_receiveInput()
	{
		if (!p_visible() || !m_enabled)
		{
			return false;
		}
		float touchX = bb_input.g_TouchX(0);
		float touchY = bb_input.g_TouchY(0);
		float dX;
		float dY;
		if (bb_input.g_TouchHit(0) != 0)
		{
			if (p_containsPoint(touchX, touchY))
			{
				m_hadTouch = true;
				m_downX = touchX;
				m_downY = touchY;
				m_downMs = bb_app.g_Millisecs();
				m_lastDownX = m_downX;
				m_lastDownY = m_downY;
				m_prevDownX = m_downX;
				m_prevDownY = m_downY;
				m_lastDownMs = m_downMs;
				m_prevDownMs = m_downMs;
				m_moveDetected = false;
				// Stopping a running fling makes the drag start from wherever the layer has
				// currently reached.
				m_scrollLayer.p_removeAction(m_friction);
				if (m_isVertical)
				{
					m_scrollLayerPos = m_scrollLayer.p_y();
				} else
				{
					m_scrollLayerPos = m_scrollLayer.p_x();
				}
				return true;
			} else
			{
				return false;
			}
		} else
		{
			if (m_hadTouch)
			{
				if (bb_input.g_TouchDown(0) != 0)
				{
					dX = touchX - m_downX;
					dY = touchY - m_downY;
					// Only the component along the scroll axis counts. Once the threshold is
					// passed, the touch stays a drag until release.
					if (!m_moveDetected && (!m_isVertical && bb_math.g_Abs2(dX) > bb_director.g_scrollThreshold || m_isVertical && bb_math.g_Abs2(dY) > bb_director.g_scrollThreshold))
					{
						m_moveDetected = true;
					}
					if (m_moveDetected)
					{
						if (m_isVertical)
						{
							// The target is the position at press plus the total displacement, not
							// an increment. The prev/last shift keeps the two latest samples for
							// measuring the release speed.
							p_setScrollPosition(m_scrollLayerPos + dY);
							m_prevDownY = m_lastDownY;
							m_prevDownMs = m_lastDownMs;
							m_lastDownY = touchY;
							m_lastDownMs = bb_app.g_Millisecs();
						} else
						{
							p_setScrollPosition(m_scrollLayerPos + dX);
							m_prevDownX = m_lastDownX;
							m_prevDownMs = m_lastDownMs;
							m_lastDownX = touchX;
							m_lastDownMs = bb_app.g_Millisecs();
						}
					}
					return m_moveDetected;
				} else
				{
					if (m_moveDetected)
					{
						// Touch released after a drag: start a fling if the last movement was fast enough
						float dtSec = (float)(bb_app.g_Millisecs() - m_downMs) / 1000.0f;
						// The gate uses the speed over only the last sample interval, while the
						// launch speed is averaged over the whole drag. For example, with a
						// 1280x720 screen the threshold is about 73 px/s, and 50 px in the last 50
						// ms (1000 px/s) starts a fling.
						float lastDtSec = (float)(bb_app.g_Millisecs() - m_prevDownMs) / 1000.0f;
						if (m_isVertical)
						{
							float lastSpeedY = bb_math.g_Abs2(touchY - m_prevDownY) / lastDtSec;
							if (lastSpeedY > m_speedThreshold)
							{
								m_scrollLayer.m_speed.m_x = 0.0f;
								m_scrollLayer.m_speed.m_y = (touchY - m_downY) / dtSec;
								// The acceleration opposes the launch speed, so the speed falls to
								// zero after m_slowdownTime seconds.
								m_friction.p_init3(0.0f, -m_scrollLayer.m_speed.m_y / m_slowdownTime);
								// The speed bounds on the scroll axis stop deceleration at zero
								// instead of letting it reverse direction.
								float minFrictionSpeedY = 0.0f;
								if (m_scrollLayer.m_speed.m_y <= 0.0f)
								{
									minFrictionSpeedY = -2000000.0f;
								}
								float maxFrictionSpeedY = 0.0f;
								if (m_scrollLayer.m_speed.m_y > 0.0f)
								{
									maxFrictionSpeedY = 2000000.0f;
								}
								m_friction.p_setSpeedBounds(-2000000.0f, minFrictionSpeedY, 2000000.0f, maxFrictionSpeedY);
								m_friction.p_setPositionBounds(-2000000.0f, m_backScrollLimit, 2000000.0f, m_forwardScrollLimit);
								m_scrollLayer.p_addAction(m_friction);
							}
						} else
						{
							float lastSpeedX = bb_math.g_Abs2(touchX - m_prevDownX) / lastDtSec;
							if (lastSpeedX > m_speedThreshold)
							{
								m_scrollLayer.m_speed.m_x = (touchX - m_downX) / dtSec;
								m_scrollLayer.m_speed.m_y = 0.0f;
								// Using the same rule as the vertical case, a launch speed of 600
								// px/s gives an acceleration of -400 px/s², which reaches zero
								// after 1.5 s.
								m_friction.p_init3(-m_scrollLayer.m_speed.m_x / m_slowdownTime, 0.0f);
								float minFrictionSpeedX = 0.0f;
								if (m_scrollLayer.m_speed.m_x <= 0.0f)
								{
									minFrictionSpeedX = -2000000.0f;
								}
								float maxFrictionSpeedX = 0.0f;
								if (m_scrollLayer.m_speed.m_x > 0.0f)
								{
									maxFrictionSpeedX = 2000000.0f;
								}
								// For a positive speed the x speed is held between 0 and +2000000,
								// and for a negative speed between -2000000 and 0. The position on
								// x is held between the scroll limits.
								m_friction.p_setSpeedBounds(minFrictionSpeedX, -2000000.0f, maxFrictionSpeedX, 2000000.0f);
								m_friction.p_setPositionBounds(m_backScrollLimit, -2000000.0f, m_forwardScrollLimit, 2000000.0f);
								m_scrollLayer.p_addAction(m_friction);
							}
						}
					} else
					{
						// Without a drag, the release counts as a tap. It is tested with the
						// release coordinates, and the first tile in list order that contains them
						// wins.
						if (p_containsPoint(m_downX, m_downY))
						{
							for (int i = 0; i < m_tiles.p_Size(); i = i + 1)
							{
								c_Node2d tile = m_tiles.p_Get2(i);
								if (tile.p_containsPoint(touchX, touchY))
								{
									p_returnTileTap(tile, touchX, touchY);
									m_hadTouch = false;
									return true;
								}
							}
						}
					}
					// Clears the touch after a drag, or after a release that hit no tile.
					m_hadTouch = false;
				}
			}
			return false;
		}
	}
	
	/**
	 * Reads the layer's position on the scroll axis once an action ends, so the arrows match where
	 * a fling came to rest.
	 */
	public final void p_onActionComplete(c_Action action, c_Node2d node)
	{
		float scrollPosition = m_scrollLayer.p_x();
		if (m_isVertical)
		{
			scrollPosition = m_scrollLayer.p_y();
		}
		p_setArrowVisibility(scrollPosition);
	}
}
