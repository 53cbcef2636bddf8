// Stand-in for FontMachine's DrawingPoint: an x,y pair (a font's kerning).
package com.valnomex.square;

class c_DrawingPoint{
	float m_x=0.0f;
	float m_y=0.0f;
	public final c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}
