// Stand-in for Monkey X's BBGame host: runs the game in a Swing window, or headless (the same calls) for tests.
package com.valnomex.square;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;

class BBGame{
	static BBGame m_game;
	c_GameDelegate m_delegate;
	boolean m_started;
	boolean m_ended;
	boolean m_window;
	double m_clock;
	long m_startNanos;
	ArrayList<float[]> m_touches=new ArrayList<>();
	int m_backs;
	BufferedImage m_image;
	Timer m_timer;
	JPanel m_panel;
	static BBGame Game(){
		if(m_game==null){
			m_game=new BBGame();
		}
		return m_game;
	}
	static InputStream OpenAsset(String t_path){
		return BBGame.class.getClassLoader().getResourceAsStream("data/"+t_path);
	}
	public void SetDelegate(c_GameDelegate t_delegate){
		m_delegate=t_delegate;
		m_started=false;
		m_ended=false;
		m_clock=0;
		m_startNanos=System.nanoTime();
		m_touches.clear();
		m_backs=0;
		bb_input.g__touchHit=0;
		bb_input.g__touchDown=0;
		bb_input.g__touchX=0;
		bb_input.g__touchY=0;
		m_image=new BufferedImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),BufferedImage.TYPE_INT_RGB);
	}
	int UpdateRate(){
		return bb_app.g__updateRate>0?bb_app.g__updateRate:60;
	}
	void SetUpdateRate(){
		if(m_timer!=null){
			m_timer.setDelay(1000/UpdateRate());
		}
	}
	int Millisecs(){
		return m_window?(int)((System.nanoTime()-m_startNanos)/1000000L):(int)m_clock;
	}
	void EndGame(){
		if(m_window){
			System.exit(0);
		}
		m_ended=true;
	}
	public boolean Ended(){
		return m_ended;
	}
	public void StartGame(){
		if(!m_started){
			m_started=true;
			bb_graphics.g_device=bb_input.g_device=bb_audio.g_device=this;
			m_delegate.StartGame();
		}
	}
	public void UpdateGame(){
		if(m_ended){
			return;
		}
		if(!m_window){
			// Headless runs advance a simulated clock by 1000/rate ms per update (about 16.67 at
			// 60 Hz), instead of reading real time as Monkey's host does.
			m_clock+=1000.0/UpdateRate();
		}
		// Every queued touch feeds one shared touch slot, unlike Monkey, which tracks several
		// fingers by index.
		for(float[] t_e:m_touches){
			if(t_e[0]==1){
				bb_input.g__touchHit+=1;
				bb_input.g__touchDown=1;
			}else if(t_e[0]==3){
				bb_input.g__touchDown=0;
			}
			bb_input.g__touchX=t_e[1];
			bb_input.g__touchY=t_e[2];
		}
		m_touches.clear();
		for(;m_backs>0 && !m_ended;m_backs-=1){
			m_delegate.BackEvent();
		}
		if(!m_ended){
			m_delegate.UpdateGame();
		}
		bb_input.g__touchHit=0;
	}
	public BufferedImage RenderGame(){
		Graphics2D t_g=m_image.createGraphics();
		bb_graphics.g_BeginRender(t_g);
		m_delegate.RenderGame();
		bb_graphics.g_renderDevice=null;
		t_g.dispose();
		return m_image;
	}
	public void TouchEvent(int t_ev,float t_x,float t_y){
		m_touches.add(new float[]{t_ev,t_x,t_y});
	}
	public void BackEvent(){
		m_backs+=1;
	}
	public void SuspendGame(){
		m_delegate.SuspendGame();
	}
	public void ResumeGame(){
		m_delegate.ResumeGame();
	}
	public void CloseGame(){
		m_delegate.CloseGame();
	}
	void MouseTouch(int t_ev,MouseEvent t_e){
		TouchEvent(t_ev,t_e.getX()*(float)m_image.getWidth()/m_panel.getWidth(),t_e.getY()*(float)m_image.getHeight()/m_panel.getHeight());
	}
	public void Run(){
		SwingUtilities.invokeLater(()->{
			m_window=true;
			m_startNanos=System.nanoTime();
			JFrame t_frame=new JFrame("Square");
			m_panel=new JPanel(){
				protected void paintComponent(Graphics t_g){
					((Graphics2D)t_g).setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
					t_g.drawImage(RenderGame(),0,0,getWidth(),getHeight(),null);
				}
			};
			int t_h=Math.min(m_image.getHeight(),GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().height-40);
			m_panel.setPreferredSize(new Dimension(m_image.getWidth()*t_h/m_image.getHeight(),t_h));
			MouseAdapter t_mouse=new MouseAdapter(){
				public void mousePressed(MouseEvent t_e){
					MouseTouch(1,t_e);
				}
				public void mouseDragged(MouseEvent t_e){
					MouseTouch(2,t_e);
				}
				public void mouseReleased(MouseEvent t_e){
					MouseTouch(3,t_e);
				}
			};
			m_panel.addMouseListener(t_mouse);
			m_panel.addMouseMotionListener(t_mouse);
			t_frame.getRootPane().registerKeyboardAction(t_e->BackEvent(),KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),JComponent.WHEN_IN_FOCUSED_WINDOW);
			t_frame.addWindowListener(new WindowAdapter(){
				public void windowIconified(WindowEvent t_e){
					SuspendGame();
				}
				public void windowDeiconified(WindowEvent t_e){
					ResumeGame();
				}
				public void windowClosing(WindowEvent t_e){
					CloseGame();
				}
			});
			t_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			t_frame.add(m_panel);
			t_frame.pack();
			t_frame.setLocationRelativeTo(null);
			StartGame();
			m_timer=new Timer(1000/UpdateRate(),t_e->{
				UpdateGame();
				m_panel.repaint();
			});
			m_timer.start();
			t_frame.setVisible(true);
		});
	}
}
