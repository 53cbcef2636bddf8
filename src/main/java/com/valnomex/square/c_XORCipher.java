/*
 * XORs each value with the key's characters taken from last to first, wrapping back to the end;
 * since XOR undoes itself, decoding just runs the same encode.
 */
package com.valnomex.square;

class c_XORCipher
{
	static String m_key;
	public c_XORCipher() {
	}
	public static int[] m_encode(int[] t_chars,String t_tempKey){
		int[] t_encoded=new int[bb_std_lang.length(t_chars)];
		int t_j=t_tempKey.length();
		for(int t_i=0;t_i<bb_std_lang.length(t_chars);t_i=t_i+1){
			t_j-=1;
			t_encoded[t_i]=(t_chars[t_i]^t_tempKey.charAt(t_j));
			if(t_j==0){
				t_j=t_tempKey.length();
			}
		}
		return t_encoded;
	}
	public static int[] m_encode2(int[] t_encoded){
		return m_encode(t_encoded,m_key);
	}
	public static int[] m_decode(int[] t_encrypted){
		return m_encode2(t_encrypted);
	}
	public static int[] m_decode2(int[] t_encrypted,String t_tempKey){
		return m_encode(t_encrypted,t_tempKey);
	}
}
