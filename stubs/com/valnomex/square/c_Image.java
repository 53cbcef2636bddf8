// Stand-in for mojo.graphics' Image: a picture from data/ cut into frames side by side, with tinted copies cached.
package com.valnomex.square;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.util.HashMap;

/**
 * Keeps no handle offset, unlike mojo's Image, whose handle Image.DefaultFlags can set to the
 * image's centre.
 */
class c_Image{
	static int m_DefaultFlags;
	BufferedImage m_surface;
	int m_width;
	int m_height;
	c_Frame[] m_frames;
	HashMap<Integer,BufferedImage> m_tinted=new HashMap<>();
	public final c_Image m_Image_new(BufferedImage t_picture,int t_nframes){
		m_surface=new BufferedImage(t_picture.getWidth(),t_picture.getHeight(),BufferedImage.TYPE_INT_ARGB);
		Graphics2D t_g=m_surface.createGraphics();
		t_g.drawImage(t_picture,0,0,null);
		t_g.dispose();
		m_width=t_picture.getWidth()/t_nframes;
		m_height=t_picture.getHeight();
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=new c_Frame().m_Frame_new(t_i*m_width,0);
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final BufferedImage p_Tinted(Color t_color){
		if(t_color.equals(Color.WHITE)){
			return m_surface;
		}
		return m_tinted.computeIfAbsent(t_color.getRGB(),t_k->new RescaleOp(new float[]{t_color.getRed()/255.0f,t_color.getGreen()/255.0f,t_color.getBlue()/255.0f,1.0f},new float[4],null).filter(m_surface,null));
	}
}
