// Stand-in for the Monkey X Java runtime's bb_std_lang: the array, string and cast helpers translated code calls.
package com.valnomex.square;

import java.lang.reflect.Array;
import java.util.Arrays;

class bb_std_lang{
	static final int[] emptyIntArray=new int[0];
	static final String[] emptyStringArray=new String[0];
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	static int length(Object t_arr){
		return t_arr==null?0:Array.getLength(t_arr);
	}
	static <T> T as(Class<T> t_c,Object t_o){
		return t_c.isInstance(t_o)?t_c.cast(t_o):null;
	}
	static void error(String t_msg){
		throw new RuntimeException(t_msg);
	}
	static void print(String t_s){
		System.out.println(t_s);
	}
	static String replace(String t_s,String t_find,String t_with){
		return t_s.replace(t_find,t_with);
	}
	static String[] resize(String[] t_a,int t_n){
		String[] t_r=Arrays.copyOf(t_a,t_n);
		for(int t_i=t_a.length;t_i<t_n;t_i=t_i+1){
			t_r[t_i]="";
		}
		return t_r;
	}
	static Object resize(Object[] t_a,int t_n,Class<?> t_c){
		Object t_r=Array.newInstance(t_c,t_n);
		System.arraycopy(t_a,0,t_r,0,Math.min(t_a.length,t_n));
		return t_r;
	}
	static String join(String t_sep,String[] t_parts){
		return String.join(t_sep,t_parts);
	}
	static Object sliceArray(Object t_arr,int t_from,int t_to){
		Object t_r=Array.newInstance(t_arr.getClass().getComponentType(),t_to-t_from);
		System.arraycopy(t_arr,t_from,t_r,0,t_to-t_from);
		return t_r;
	}
	static String[] stringArray(int t_n){
		String[] t_r=new String[t_n];
		Arrays.fill(t_r,"");
		return t_r;
	}
}
