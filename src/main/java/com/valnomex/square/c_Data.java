/*
 * Keeps the player's progress in one JSON object saved under the "data" preference, beside static
 * word, cost and shop tables. Keys use prefixes: "s"+id for word status, "b"+id for purchased
 * count, "l"+level for unlock state, plus "coins", "rated" and "language". loadData must run
 * before the progress calls, and changes reach storage only through saveData.
 */
package com.valnomex.square;

class c_Data{
	static c_JSONObject m_data;
	static int m_language;
	static String[] m_langPack;
	static int[] m_langActive;
	static String[] m_langKey;
	static String[][] m_words;
	static int[] m_letterCost;
	static int[] m_highlightCost;
	static int[] m_points;
	static int[] m_UNLOCK_THRESHOLD;
	static String[] m_sku;
	static int[] m_skuCoins;
	static String[] m_skuPrice;
	public static void m_loadData(){
		m_data=bb_std_lang.as(c_JSONObject.class,bb_director.g_sharedPreferences.p_GetItem("data"));
		// A null stored item is replaced by a fresh empty object, so later reads fall back to
		// their defaults.
		if(m_data==null){
			m_data=new c_JSONObject().m_JSONObject_new();
		}
		// -1 means no language has been chosen yet, which leaves the word pack unloaded.
		m_language=m_data.p_GetItem3("language",-1);
		if(m_language>=0){
			m_setLanguage(m_language);
		}
	}
	public static void m_saveData(){
		m_data.p_AddPrim2("language",m_language);
		bb_director.g_sharedPreferences.p_AddItem("data",m_data);
		bb_director.g_sharedPreferences.p_commit();
	}
	public static void m_eraseData(){
		// Resets progress but carries over the coin balance and rated flag, then saves at once.
		c_JSONObject t_old=m_data;
		m_data=new c_JSONObject().m_JSONObject_new();
		m_data.p_AddPrim2("coins",t_old.p_GetItem3("coins",0));
		m_data.p_AddPrim("rated",t_old.p_GetItem5("rated",false));
		m_saveData();
	}
	public static void m_setLanguage(int t_lang){
		m_language=t_lang;
		m_langPack=bb_app.g_LoadString("words_"+m_langKey[t_lang]+".txt").split("\n");
	}
	public static String[] m_getAllSkus(){
		return m_sku;
	}
	public static String m_getSku(int t_index){
		return m_sku[t_index];
	}
	public static int m_getSkuIndex(String t_sku){
		// Exact-match linear search; -1 for an unknown sku, which getSkuCoins turns into 0 coins.
		for(int t_i=0;t_i<bb_std_lang.length(m_sku);t_i=t_i+1){
			if(m_sku[t_i].compareTo(t_sku)==0){
				return t_i;
			}
		}
		return -1;
	}
	public static int m_getSkuCoins(String t_sku){
		int t_i=m_getSkuIndex(t_sku);
		if(t_i<0){
			return 0;
		}
		return m_skuCoins[t_i];
	}
	/**
	 * Needs m_langPack loaded by setLanguage first; with t_unsolvedOnly, words with any nonzero
	 * status are skipped.
	 */
	public static c_ArrayList9 m_getAllWordsForLevel(int t_level,boolean t_unsolvedOnly){
		c_ArrayList9 t_list=new c_ArrayList9().m_ArrayList_new();
		for(int t_i=0;t_i<bb_std_lang.length(m_words[t_level]);t_i=t_i+1){
			String t_id=m_words[t_level][t_i];
			int t_status=m_data.p_GetItem3("s"+t_id,0);
			if(t_unsolvedOnly && t_status!=0){
				continue;
			}
			c_WordData t_w=new c_WordData().m_WordData_new();
			t_w.m_id=t_id;
			t_w.m_syllables=m_langPack[Integer.parseInt(t_id)-1].trim().split("-");
			t_w.m_word=bb_std_lang.join("",t_w.m_syllables);
			t_w.m_photoPath="photos/"+t_id+".jpg";
			t_w.m_status=t_status;
			t_w.m_purchasedCount=m_data.p_GetItem3("b"+t_id,0);
			t_list.p_Add6(t_w);
		}
		return t_list;
	}
	public static int m_getCoinCount(){
		return m_data.p_GetItem3("coins",0);
	}
	public static void m_addCoins(int t_coins){
		// Changes memory only; saveData is needed to persist it.
		m_data.p_AddPrim2("coins",m_getCoinCount()+t_coins);
	}
	public static int m_getLevelCount(){
		return bb_std_lang.length(m_words);
	}
	public static int m_getWordCount(int t_level){
		return bb_std_lang.length(m_words[t_level]);
	}
	public static int m_getDoneCount(int t_level){
		int t_done=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_words[t_level]);t_i=t_i+1){
			// Only status 1 counts as done here.
			if(m_data.p_GetItem3("s"+m_words[t_level][t_i],0)==1){
				t_done+=1;
			}
		}
		return t_done;
	}
	public static int m_getLevelStatus2(int t_level){
		// Level 0 is always unlocked; other levels stay 0 until unlockLevel stores 1.
		if(t_level==0){
			return 1;
		}
		return m_data.p_GetItem3("l"+String.valueOf(t_level),0);
	}
	public static void m_unlockLevel(int t_level){
		// A level past the last one is ignored, so unlocking after the final level does nothing.
		if(t_level<m_getLevelCount()){
			m_data.p_AddPrim2("l"+String.valueOf(t_level),1);
		}
	}
	public static boolean m_allLevelsUnlocked(){
		for(int t_i=0;t_i<m_getLevelCount();t_i=t_i+1){
			if(m_getLevelStatus2(t_i)==0){
				return false;
			}
		}
		return true;
	}
	public static void m_updateWordStatus(String t_id,int t_status,int t_purchased){
		m_data.p_AddPrim2("s"+t_id,t_status);
		m_data.p_AddPrim2("b"+t_id,t_purchased);
	}
	public static boolean m_hasRated(){
		return m_data.p_GetItem5("rated",false);
	}
	public static void m_setRated(boolean t_rated){
		m_data.p_AddPrim("rated",t_rated);
	}
}
