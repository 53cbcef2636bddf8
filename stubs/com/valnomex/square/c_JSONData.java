// Stand-in for the JSON module's JSONData: the JSON reader (tokens, then items) and the writer's settings.
package com.valnomex.square;

class c_JSONData{
	static boolean m_humanReadable;
	static int m_tabCount;
	static boolean m_escapeUnicode;
	String m_text="";
	int m_pos=0;
	c_JSONToken m_token=new c_JSONToken();
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		c_JSONData t_reader=new c_JSONData();
		t_reader.m_text=t_jsonString;
		c_JSONDataItem t_item=t_reader.p_ReadValue(t_reader.p_NextToken());
		if(t_item.m_dataType!=-1 && t_reader.p_NextToken().m_tokenType!=0){
			return new c_JSONDataError();
		}
		return t_item;
	}
	public static String m_NewLine(){
		return m_humanReadable ? "\n"+"\t".repeat(m_tabCount) : "";
	}
	public static String m_Quote(String t_text){
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			char t_c=t_text.charAt(t_i);
			int t_e="\"\\\b\f\n\r\t".indexOf(t_c);
			if(t_e>=0){
				t_sb.append('\\').append("\"\\bfnrt".charAt(t_e));
			}else if(t_c<' ' || t_c>'~' && m_escapeUnicode){
				t_sb.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_sb.append(t_c);
			}
		}
		return t_sb.append('"').toString();
	}
	public final char p_Peek(){
		return m_pos<m_text.length() ? m_text.charAt(m_pos) : '\0';
	}
	public final boolean p_SkipDigits(){
		int t_start=m_pos;
		while(p_Peek()>='0' && p_Peek()<='9'){
			m_pos+=1;
		}
		return m_pos>t_start;
	}
	public final c_JSONToken p_NextToken(){
		while(p_Peek()==' ' || p_Peek()=='\t' || p_Peek()=='\n' || p_Peek()=='\r'){
			m_pos+=1;
		}
		if(m_pos>=m_text.length()){
			return m_token.m_JSONToken_new(0,null);
		}
		char t_c=p_Peek();
		if("{}[]:,".indexOf(t_c)>=0){
			m_pos+=1;
			return m_token.m_JSONToken_new(t_c,null);
		}
		c_JSONDataItem t_item=null;
		if(t_c=='"'){
			t_item=p_ReadString();
		}else if(t_c=='-' || t_c>='0' && t_c<='9'){
			t_item=p_ReadNumber();
		}else if(m_text.startsWith("true",m_pos) || m_text.startsWith("false",m_pos)){
			t_item=new c_JSONBool().m_JSONBool_new(t_c=='t');
			m_pos+=t_c=='t' ? 4 : 5;
		}else if(m_text.startsWith("null",m_pos)){
			t_item=new c_JSONNull();
			m_pos+=4;
		}
		return m_token.m_JSONToken_new(t_item==null ? -1 : 1,t_item);
	}
	public final c_JSONDataItem p_ReadString(){
		StringBuilder t_sb=new StringBuilder();
		m_pos+=1;
		while(m_pos<m_text.length()){
			char t_c=m_text.charAt(m_pos);
			m_pos+=1;
			if(t_c=='"'){
				return new c_JSONString().m_JSONString_new(t_sb.toString());
			}
			if(t_c<' '){
				return null;
			}
			if(t_c=='\\'){
				int t_e="\"\\/bfnrtu".indexOf(p_Peek());
				if(t_e<0){
					return null;
				}
				m_pos+=1;
				if(t_e<8){
					t_c="\"\\/\b\f\n\r\t".charAt(t_e);
				}else{
					int t_code=0;
					for(int t_k=0;t_k<4;t_k=t_k+1){
						int t_d="0123456789abcdef".indexOf(Character.toLowerCase(p_Peek()));
						if(t_d<0){
							return null;
						}
						t_code=t_code*16+t_d;
						m_pos+=1;
					}
					t_c=(char)t_code;
				}
			}
			t_sb.append(t_c);
		}
		return null;
	}
	public final c_JSONDataItem p_ReadNumber(){
		int t_start=m_pos;
		boolean t_isFloat=false;
		if(p_Peek()=='-'){
			m_pos+=1;
		}
		if(p_Peek()=='0'){
			m_pos+=1;
		}else if(!p_SkipDigits()){
			return null;
		}
		if(p_Peek()=='.'){
			m_pos+=1;
			t_isFloat=true;
			if(!p_SkipDigits()){
				return null;
			}
		}
		if(p_Peek()=='e' || p_Peek()=='E'){
			m_pos+=1;
			t_isFloat=true;
			if(p_Peek()=='+' || p_Peek()=='-'){
				m_pos+=1;
			}
			if(!p_SkipDigits()){
				return null;
			}
		}
		String t_number=m_text.substring(t_start,m_pos);
		if(!t_isFloat){
			try{
				return new c_JSONInteger().m_JSONInteger_new(Integer.parseInt(t_number));
			}catch(NumberFormatException t_e){
			}
		}
		return new c_JSONFloat().m_JSONFloat_new(Float.parseFloat(t_number));
	}
	public final c_JSONDataItem p_ReadValue(c_JSONToken t_token){
		if(t_token.m_tokenType==1){
			return (c_JSONDataItem)t_token.m_value;
		}
		if(t_token.m_tokenType=='{'){
			return p_ReadObject();
		}
		if(t_token.m_tokenType=='['){
			return p_ReadArray();
		}
		return new c_JSONDataError();
	}
	public final c_JSONDataItem p_ReadObject(){
		c_JSONObject t_object=new c_JSONObject().m_JSONObject_new();
		c_JSONToken t_token=p_NextToken();
		if(t_token.m_tokenType=='}'){
			return t_object;
		}
		while(t_token.m_tokenType==1 && ((c_JSONDataItem)t_token.m_value).m_dataType==5){
			String t_name=((c_JSONDataItem)t_token.m_value).p_ToString();
			if(p_NextToken().m_tokenType!=':'){
				break;
			}
			c_JSONDataItem t_item=p_ReadValue(p_NextToken());
			if(t_item.m_dataType==-1){
				return t_item;
			}
			t_object.p_AddItem(t_name,t_item);
			t_token=p_NextToken();
			if(t_token.m_tokenType=='}'){
				return t_object;
			}
			if(t_token.m_tokenType!=','){
				break;
			}
			t_token=p_NextToken();
		}
		return new c_JSONDataError();
	}
	public final c_JSONDataItem p_ReadArray(){
		c_JSONArray t_array=new c_JSONArray().m_JSONArray_new();
		c_JSONToken t_token=p_NextToken();
		if(t_token.m_tokenType==']'){
			return t_array;
		}
		while(true){
			c_JSONDataItem t_item=p_ReadValue(t_token);
			if(t_item.m_dataType==-1){
				return t_item;
			}
			t_array.p_AddItem(t_item);
			t_token=p_NextToken();
			if(t_token.m_tokenType==']'){
				return t_array;
			}
			if(t_token.m_tokenType!=','){
				return new c_JSONDataError();
			}
			t_token=p_NextToken();
		}
	}
}
