// Stand-in for FontMachine's BitmapFont: its font files are missing art, so it draws with the JDK's SansSerif at the size and weight the file name gives.
package com.valnomex.square;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

class c_BitmapFont implements c_Font{
	static Graphics2D m_measure=null;
	Font m_font=null;
	c_DrawingPoint m_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
	/**
	 * t_dynamic is ignored. For example, "menu_24_bold.fnt" gives a bold 24-point font, and a name
	 * with no number gives 16.
	 */
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamic){
		int t_size=16;
		int t_style=Font.PLAIN;
		for(String t_part : t_path.substring(t_path.lastIndexOf('/')+1).split("[_.]")){
			if(t_part.matches("\\d+")){
				t_size=Integer.parseInt(t_part);
			}else if(t_part.equals("black") || t_part.equals("bold")){
				t_style=Font.BOLD;
			}
		}
		c_BitmapFont t_font=new c_BitmapFont();
		t_font.m_font=new Font(Font.SANS_SERIF,t_style,t_size);
		return t_font;
	}
	public final FontMetrics p_Metrics(){
		if(m_measure==null){
			m_measure=new BufferedImage(1,1,BufferedImage.TYPE_INT_ARGB).createGraphics();
			m_measure.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			m_measure.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		}
		return m_measure.getFontMetrics(m_font);
	}
	public final int p_GetFontHeight(){
		return p_Metrics().getHeight();
	}
	public final void p_Kerning2(c_DrawingPoint t_value){
		// Only y is used, as extra line spacing; FontMachine also spaces characters by x.
		m_kerning=t_value;
	}
	public final float p_LineWidth(String t_line){
		return (float)p_Metrics().getStringBounds(t_line,m_measure).getWidth();
	}
	public final float p_GetTxtWidth2(String t_text){
		float t_width=0.0f;
		for(String t_line : t_text.split("\n",-1)){
			t_width=Math.max(t_width,p_LineWidth(t_line));
		}
		return t_width;
	}
	public final float p_GetTxtHeight(String t_text){
		int t_lines=t_text.split("\n",-1).length;
		return t_lines*p_GetFontHeight()+(t_lines-1)*m_kerning.m_y;
	}
	public final void p_DrawText2(String t_text,float t_x,float t_y,int t_align){
		String[] t_lines=t_text.split("\n",-1);
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			// Right alignment, which FontMachine offers, falls back to left here.
			float t_left=t_align==2 ? t_x-p_LineWidth(t_lines[t_i])*0.5f : t_x;
			float t_top=t_y+t_i*(p_GetFontHeight()+m_kerning.m_y);
			bb_graphics.g_DrawJavaText(m_font,t_lines[t_i],t_left,t_top);
		}
	}
}
