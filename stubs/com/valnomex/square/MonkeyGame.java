// Stand-in for the Monkey X Java host: the program's entry point (java -jar).
package com.valnomex.square;

public class MonkeyGame{
	public static void main(String[] args){
		bb_.bbInit();
		if(System.getProperty("square.adfeed")!=null){
			c_AdManager.m_dataURL=System.getProperty("square.adfeed");
		}
		bb_.bbMain();
		BBGame.Game().Run();
	}
}
