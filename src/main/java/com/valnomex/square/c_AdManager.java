/*
 * Downloads JSON ad data with an HTTP GET to the static base URL plus the file name. It parses the
 * data, applies global settings and stores the ad list. Once the list is ready, p_chooseNextAd
 * picks the current ad, and the accessors read its fields for the current language. Per-ad snooze
 * counters live in shared preferences under each adId, and choosing an ad counts them down.
 */
package com.valnomex.square;

class c_AdManager implements c_IOnHttpRequestComplete{
	static String m_dataURL;
	String m_dataName="";
	int m_requestId=-1;
	c_ArrayList5 m_requests=new c_ArrayList5().m_ArrayList_new();
	boolean m_isReady=false;
	c_ArrayList10 m_ads=null;
	c_JSONObject m_nextAd=null;
	c_JSONObject m_rawAdData=null;
	public c_AdManager(){
	}
	public final c_AdManager m_AdManager_new(String t_dataFileName){
		m_dataName=t_dataFileName;
		return this;
	}
	public final c_AdManager m_AdManager_new2(){
		return this;
	}
	/**
	 * Returns a running counter of init calls. The list index used in the completion log is
	 * separate from this counter.
	 */
	public final int p_init(){
		m_requestId+=1;
		c_HttpRequest t_req=new c_HttpRequest().m_HttpRequest_new2("GET",m_dataURL+m_dataName,this);
		m_requests.p_Add3(t_req);
		t_req.p_Send();
		return m_requestId;
	}
	/**
	 * An ad is shown only if it has an appId and a non-empty title and text for the current
	 * language.
	 */
	public final boolean p_isValidAd(c_JSONObject t_ad){
		if(t_ad.p_GetItem2("appId","").length()==0 || t_ad.p_GetItem2("title_"+String.valueOf(c_Data.m_language),"").length()==0 || t_ad.p_GetItem2("text_"+String.valueOf(c_Data.m_language),"").length()==0){
			return false;
		}
		return true;
	}
	/**
	 * Each call decrements every positive snooze counter and skips that ad. Among the remaining
	 * valid ads, the first one with the strictly highest priority wins. An ad with no priority
	 * gets -1 and can never beat the starting -1.
	 */
	public final boolean p_chooseNextAd(){
		if(!m_isReady){
			return false;
		}
		int t_chosenAd=-1;
		int t_maxPriority=-1;
		boolean t_adSnoozed=false;
		for(int t_i=0;t_i<m_ads.p_Size();t_i=t_i+1){
			c_JSONObject t_ad=m_ads.p_Get2(t_i);
			String t_adId=t_ad.p_GetItem2("adId","");
			if(t_adId.length()==0){
				continue;
			}
			int t_countdown=bb_director.g_sharedPreferences.p_GetItem3(t_adId,0);
			// Example: a snooze counter of 5 skips the ad on this call and the next four, with the
			// counter falling to 0. The call after that considers the ad again.
			if(t_countdown>0){
				bb_director.g_sharedPreferences.p_AddPrim2(t_adId,t_countdown-1);
				t_adSnoozed=true;
			}else{
				int t_priority=t_ad.p_GetItem3("priority",-1);
				if(t_priority>t_maxPriority && p_isValidAd(t_ad)){
					t_chosenAd=t_i;
					t_maxPriority=t_priority;
				}
			}
		}
		// Preferences are committed only when a counter changed.
		if(t_adSnoozed){
			bb_director.g_sharedPreferences.p_commit();
		}
		if(t_chosenAd>=0){
			m_nextAd=m_ads.p_Get2(t_chosenAd);
			return true;
		}
		return false;
	}
	public final String p_adText(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("text_"+String.valueOf(c_Data.m_language),"");
		}
		return "";
	}
	public final int p_adCoins(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem3("reward",0);
		}
		return 0;
	}
	public final String p_adTitle(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("title_"+String.valueOf(c_Data.m_language),"");
		}
		return "";
	}
	public final void p_setAdClicked(){
		if(m_nextAd!=null){
			// A click snoozes the ad for 1000 choose calls; p_snoozeAd uses 5.
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),1000);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final String p_appId(){
		if(m_nextAd!=null){
			return m_nextAd.p_GetItem2("appId","");
		}
		return "";
	}
	public final void p_snoozeAd(){
		if(m_nextAd!=null){
			bb_director.g_sharedPreferences.p_AddPrim2(m_nextAd.p_GetItem2("adId","ad_id"),5);
			bb_director.g_sharedPreferences.p_commit();
		}
	}
	public final void p_parseData(String t_data){
		// Strips the Unicode byte order mark so the JSON parser does not see it.
		t_data=bb_std_lang.replace(t_data,String.valueOf('\ufeff'),"");
		c_JSONDataItem t_parsed=c_JSONData.m_ReadJSON(t_data);
		// A data type of -1 marks a failed parse; earlier ads and settings remain unchanged.
		if(t_parsed.m_dataType==-1){
			bb_std_lang.print("JSON error parsing ad data");
			return;
		}
		m_rawAdData=bb_std_lang.as(c_JSONObject.class,t_parsed);
		// Each global setting is overwritten only if the JSON contains its key.
		if(m_rawAdData.m_values.p_Contains("ratingMode")){
			bb_.g_ratingInvitationMode=m_rawAdData.p_GetItem3("ratingMode",bb_.g_ratingInvitationMode);
		}
		if(m_rawAdData.m_values.p_Contains("adFrequency")){
			bb_.g_networkAdFrequency=m_rawAdData.p_GetItem3("adFrequency",bb_.g_networkAdFrequency);
		}
		if(m_rawAdData.m_values.p_Contains("firstAdIn")){
			bb_.g_networkAdCountDown=m_rawAdData.p_GetItem3("firstAdIn",bb_.g_networkAdCountDown);
		}
		if(!m_rawAdData.m_values.p_Contains("ads")){
			bb_std_lang.print("No ad data found");
			return;
		}
		c_JSONArray t_jAds=bb_std_lang.as(c_JSONArray.class,m_rawAdData.p_GetItem("ads"));
		// If "ads" is not an array, m_isReady keeps its previous value.
		if(t_jAds!=null){
			m_ads=new c_ArrayList10().m_ArrayList_new();
			c_Enumerator t_=t_jAds.m_values.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_JSONDataItem t_jAd=t_.p_NextObject();
				m_ads.p_Add9(bb_std_lang.as(c_JSONObject.class,t_jAd));
			}
			m_isReady=true;
			return;
		}else{
			bb_std_lang.print("Cannot read ad data array");
		}
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		int t_reqId=0;
		int t_=0;
		while(t_<m_requests.p_Size()){
			int t_i=t_;
			t_+=1;
			// The matching slot is set to null instead of removed, so later requests keep their
			// indices.
			if(m_requests.p_Get2(t_i)==t_request){
				t_reqId=t_i;
				m_requests.p_Set4(t_reqId,null);
				break;
			}
		}
		// A response status other than 200 is logged and dropped, so the manager stays not ready.
		if(t_request.p_Status()!=200){
			bb_std_lang.print("Error in req:"+String.valueOf(t_reqId)+" status: "+String.valueOf(t_request.p_Status()));
			return;
		}
		p_parseData(t_request.p_ResponseText());
	}
}
