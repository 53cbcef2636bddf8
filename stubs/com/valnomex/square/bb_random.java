// Stand-in for monkey.random: a linear congruential generator, deterministic for a given g_Seed.
package com.valnomex.square;

class bb_random{
	static int g_Seed;
	static float g_Rnd3(float t_range){
		g_Seed=g_Seed*1664525+1013904223;
		double t_unit=(double)(g_Seed>>>8)/16777216.0;
		return Math.min((float)(t_unit*t_range),Math.nextDown(t_range));
	}
}
