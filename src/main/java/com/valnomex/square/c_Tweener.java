/*
 * Easing contract: maps elapsed time, start value, total change and duration to a value.
 */
package com.valnomex.square;

interface c_Tweener{
	public float p_Do(float t_currentTime,float t_beginValue,float t_changeValue,float t_duration);
}
