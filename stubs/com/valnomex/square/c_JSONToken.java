// Stand-in for the JSON module's token: one token of JSON text (-1 bad text, 0 end, 1 a value item, else the punctuation character).
package com.valnomex.square;

class c_JSONToken{
	static c_JSONToken m_reusableToken;
	int m_tokenType=-1;
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_tokenType,Object t_value){
		m_tokenType=t_tokenType;
		m_value=t_value;
		return this;
	}
}
