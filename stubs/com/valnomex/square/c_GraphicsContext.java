// Stand-in for mojo.graphics' GraphicsContext: the current colour, alpha and matrix (with its stack).
package com.valnomex.square;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;

class c_GraphicsContext{
	Color m_color=Color.WHITE;
	float m_alpha=1.0f;
	AffineTransform m_matrix=new AffineTransform();
	ArrayList<AffineTransform> m_matrixStack=new ArrayList<>();
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
