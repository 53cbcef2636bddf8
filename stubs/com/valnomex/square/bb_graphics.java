// Stand-in for mojo.graphics: draws into the frame BBGame is rendering, with Java2D.
package com.valnomex.square;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

class bb_graphics{
	static BBGame g_device;
	static c_GraphicsContext g_context;
	static Graphics2D g_renderDevice;
	static void g_BeginRender(Graphics2D t_g){
		g_renderDevice=t_g;
		t_g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		t_g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		t_g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g_context.m_matrix=new AffineTransform();
		g_context.m_matrixStack.clear();
		g_SetColor(255,255,255);
		g_SetAlpha(1);
	}
	static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		try(InputStream t_in=BBGame.OpenAsset(t_path)){
			BufferedImage t_picture=t_in==null?null:ImageIO.read(t_in);
			return t_picture==null?null:new c_Image().m_Image_new(t_picture,t_frames);
		}catch(IOException t_e){
			return null;
		}
	}
	static int g_Byte(float t_v){
		return Math.max(0,Math.min(255,(int)t_v));
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color=new Color(g_Byte(t_r),g_Byte(t_g),g_Byte(t_b));
		return 0;
	}
	static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=Math.max(0.0f,Math.min(1.0f,t_alpha));
		return 0;
	}
	static int g_PushMatrix(){
		g_context.m_matrixStack.add(new AffineTransform(g_context.m_matrix));
		return 0;
	}
	static int g_PopMatrix(){
		g_context.m_matrix=g_context.m_matrixStack.remove(g_context.m_matrixStack.size()-1);
		return 0;
	}
	static int g_Translate(float t_x,float t_y){
		g_context.m_matrix.translate(t_x,t_y);
		return 0;
	}
	static int g_Rotate(float t_angle){
		g_context.m_matrix.rotate(-t_angle*bb_std_lang.D2R);
		return 0;
	}
	static int g_Scale(float t_x,float t_y){
		g_context.m_matrix.scale(t_x,t_y);
		return 0;
	}
	static Graphics2D g_Prepare(){
		Graphics2D t_g=g_renderDevice;
		t_g.setTransform(g_context.m_matrix);
		t_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_context.m_alpha));
		t_g.setColor(g_context.m_color);
		return t_g;
	}
	/**
	 * The image's top-left corner is drawn at the translated point, so any image handle is
	 * ignored, unlike mojo, where DrawImage offsets the image by its handle.
	 */
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		Graphics2D t_g=g_Prepare();
		t_g.translate(t_x,t_y);
		t_g.rotate(-t_rotation*bb_std_lang.D2R);
		t_g.scale(t_scaleX,t_scaleY);
		c_Frame t_f=t_image.m_frames[t_frame];
		t_g.drawImage(t_image.p_Tinted(g_context.m_color),0,0,t_image.m_width,t_image.m_height,t_f.m_x,t_f.m_y,t_f.m_x+t_image.m_width,t_f.m_y+t_image.m_height,null);
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Prepare().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	static int g_DrawOval(float t_x,float t_y,float t_w,float t_h){
		g_Prepare().fill(new Ellipse2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	static int g_Cls(float t_r,float t_g,float t_b){
		Graphics2D t_gr=g_renderDevice;
		t_gr.setTransform(new AffineTransform());
		t_gr.setComposite(AlphaComposite.Src);
		t_gr.setColor(new Color(g_Byte(t_r),g_Byte(t_g),g_Byte(t_b)));
		t_gr.fillRect(0,0,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		return 0;
	}
	static int g_DrawJavaText(Font t_font,String t_text,float t_x,float t_y){
		Graphics2D t_g=g_Prepare();
		t_g.setFont(t_font);
		t_g.drawString(t_text,t_x,t_y+t_g.getFontMetrics().getAscent());
		return 0;
	}
}
