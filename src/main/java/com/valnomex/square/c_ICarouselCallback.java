/*
 * Receives a carousel tile tap: carousel id, tapped tile and touch coordinates.
 */
package com.valnomex.square;

interface c_ICarouselCallback{
	public void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_touchX,float t_touchY);
}
