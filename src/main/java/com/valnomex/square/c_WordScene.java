/*
 * Runs one level's word puzzle screen. It builds a layered scene of background, header, picture
 * area, tile area, two shades, star emitters and dialogs, then loads the level's words after a
 * short timer so a loading label can show first. Each solved word raises the solved count and,
 * outside revisits, awards coins, may unlock the next level and saves. When no words remain in the
 * list or on the grid, it shows a random bravo message and a next button. Input goes to the base
 * scene first, then to the first visible popup, then to back-key handling and touches on the play
 * areas; dialog and purchase callbacks spend or add coins and decide whether an ad appears before
 * returning to the level list.
 */
package com.valnomex.square;

class c_WordScene extends c_Scene implements c_IActionCallback, c_IDialogCallback, c_IPurchaseListener
{
	/**
	 * Covers the screen while loading and when a level is finished; added at layer 6, under the
	 * emitters and the dialogs.
	 */
	c_Shade m_picShade;
	/**
	 * Separate shade at layer 8, toggled only through p_showShade.
	 */
	c_Shade m_dlgShade;
	c_HeaderArea m_headerArea;
	c_PicArea m_picArea;
	c_TileArea m_tileArea;
	/**
	 * Six slots, filled in m_WordScene_new; p_finishLevel fires only slots 1 to 5.
	 */
	c_Emitter[] m_starEmitters;
	c_PictureHelpDialog m_helpDialog;
	c_PurchaseDialog m_purchaseDialog;
	int m_level;
	boolean m_isRevisiting;
	c_Label m_waitLabel;
	/**
	 * Words of the level not yet placed on the tile grid; p_startNextWord draws from it.
	 */
	c_ArrayList9 m_words;
	/**
	 * Starts as the level's total word count minus the words still to solve, so progress saved
	 * earlier is kept.
	 */
	int m_solvedCount;
	c_TextPopup m_helpPopup;
	c_StringMap5 m_photoCache;
	c_Label m_msgLabel;
	c_RoundedButton m_nextButton;
	c_TextPopup m_msgPopup;
	c_RateUsDialog m_rateUsDialog;
	c_AdDialog m_adDialog;
	/**
	 * Leaves every view null; m_WordScene_new must run before p_initWith, which uses m_picShade.
	 */
	public c_WordScene() {
		m_picShade=null;
		m_dlgShade=null;
		m_headerArea=null;
		m_picArea=null;
		m_tileArea=null;
		m_starEmitters=new c_Emitter[6];
		m_helpDialog=null;
		m_purchaseDialog=null;
		m_level=0;
		m_isRevisiting=false;
		m_waitLabel=null;
		m_words=null;
		m_solvedCount=0;
		m_helpPopup=null;
		m_photoCache=new c_StringMap5().m_StringMap_new();
		m_msgLabel=null;
		m_nextButton=null;
		m_msgPopup=null;
		m_rateUsDialog=null;
		m_adDialog=null;
	}
	public final c_WordScene m_WordScene_new() {
		super.m_Scene_new();
		c_Sprite t_background=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_background.p_setColor2(c_ImageManager.m_COLOR_MD_BG2);
		if(c_ImageManager.m_isNightMode){
			t_background.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		// Stretches the tile image to the full scene and pins its top-left corner to the origin.
		t_background.p_setSize(p_width(),p_height(),true,true);
		t_background.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_background);
		m_picShade=(new c_Shade().m_Shade_new(true));
		m_picShade.p_setSize(p_width(),p_height(),true,true);
		m_picShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_picShade,6);
		m_picShade.p_visible2(false);
		m_dlgShade=(new c_Shade().m_Shade_new(true));
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		m_headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_height()*0.065f);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		p_addChild2(m_headerArea,5);
		m_picArea=new c_PicArea().m_PicArea_new(p_width(),p_height()*0.5f);
		m_picArea.p_setAnchorPoint(0.0f,0.0f);
		m_picArea.p_setPosition(0.0f,m_headerArea.p_bottom());
		p_addChild(m_picArea);
		// The tile area takes whatever height is left, e.g. a 1000-high scene gives a 65 header, a
		// 500 picture area and 435 for tiles, anchored to the bottom edge.
		m_tileArea=new c_TileArea().m_TileArea_new(p_width(),p_height()-m_headerArea.p_height()-m_picArea.p_height());
		m_tileArea.p_setAnchorPoint(0.0f,1.0f);
		m_tileArea.p_setPosition(0.0f,p_height());
		p_addChild(m_tileArea);
		// Every emitter gets the same setup: a very high emission rate capped at 20 particles
		// gives one short burst of stars each time p_fireEmitter rearms it.
		for(int t_x=0;t_x<bb_std_lang.length(m_starEmitters);t_x=t_x+1){
			m_starEmitters[t_x]=new c_Emitter().m_Emitter_new(c_ImageManager.m_getCached("star.png",1),null,null);
			m_starEmitters[t_x].p_setParticleSize(p_height()*0.03f,0.25f);
			m_starEmitters[t_x].p_setFadeRate(-0.5f,0.1f);
			m_starEmitters[t_x].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[t_x].m_maxEmittedParticles=20;
			m_starEmitters[t_x].m_emissionAngleVar=180.0f;
			m_starEmitters[t_x].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			m_starEmitters[t_x].p_setFriction(0.9f);
			m_starEmitters[t_x].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[t_x].p_setParticleGrowthRate2(-p_height()*0.02f);
			m_starEmitters[t_x].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[t_x].m_particleAngleVar=180.0f;
			p_addChild2(m_starEmitters[t_x],7);
			m_starEmitters[t_x].p_cacheParticles(15);
		}
		m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_help[c_Data.m_language],this);
		m_helpDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,9);
		m_purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_getCoins[c_Data.m_language],this);
		m_purchaseDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,9);
		return this;
	}
	public final void p_initWith(int t_level,boolean t_revisit){
		m_level=t_level;
		m_isRevisiting=t_revisit;
		m_picShade.p_show(true);
		m_waitLabel=new c_Label().m_Label_new(c_TextManager.m_loading[c_Data.m_language],bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales by the smaller of two ratios so the label fits both limits, e.g. a 40 by 300
		// label on a 1000 by 600 scene gets min(50/40, 450/300) = 1.25.
		m_waitLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.05f/m_waitLabel.p_height(),p_width()*0.75f/m_waitLabel.p_width()),true,true);
		m_waitLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_waitLabel,7);
		// Passes this scene as the callback, so p_onActionComplete runs after the timer and
		// finishes setup while the loading label is on screen.
		p_addAction(new c_TimerAction().m_TimerAction_new(200,0,this,false));
	}
	/**
	 * Clearing the emitted count lets the 20-particle cap allow a fresh burst at the new position.
	 */
	public final void p_fireEmitter(int t_index,float t_x,float t_y){
		m_starEmitters[t_index].p_setPosition(t_x,t_y);
		m_starEmitters[t_index].m_emittedParticleCount=0;
		m_starEmitters[t_index].m_emitting=true;
	}
	public final void p_finishLevel(){
		m_picArea.m_helpButton.p_visible2(false);
		m_picArea.p_clear();
		m_tileArea.p_visible2(false);
		m_picShade.p_show(true);
		// Starts at 1, so five emitters burst at random points across the scene.
		for(int t_x=1;t_x<bb_std_lang.length(m_starEmitters);t_x=t_x+1){
			p_fireEmitter(t_x,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()));
		}
		bb_director.g_soundManager.p_playSound(1,-1);
		// The random value below 4 is cast to an int to pick one of the bravo texts for the
		// current language.
		String t_msg=c_TextManager.m_bravoText[c_Data.m_language][(int)bb_random.g_Rnd3(4.0f)];
		// The label and the next button are created on the first finish and only shown again and
		// updated on later ones.
		if(m_msgLabel==null){
			m_msgLabel=new c_Label().m_Label_new(t_msg,bb_.g_boldFont,1.0f,2,false,false,0.0f,0.0f);
			p_addChild2(m_msgLabel,6);
		}else{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText(t_msg);
		}
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.08f/m_msgLabel.p_height(),p_width()*0.8f/m_msgLabel.p_width()),true,true);
		m_msgLabel.p_setPosition(p_width()*0.5f,p_height()*0.35f);
		if(m_nextButton==null){
			float t_h=p_height()*0.08f;
			// Button width is five times its height, but never more than half the scene width.
			float t_w=bb_math.g_Min2(t_h*5.0f,p_width()*0.5f);
			m_nextButton=new c_RoundedButton().m_RoundedButton_new(t_w,t_h,c_TextManager.m_next[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_GREEN,c_ImageManager.m_COLOR_BLACK,0.2f,false,0.8f);
			p_addChild2(m_nextButton,6);
		}else{
			m_nextButton.p_visible2(true);
		}
		m_nextButton.p_setPosition(p_width()*0.5f,m_msgLabel.p_bottom()+m_nextButton.p_height());
	}
	public final void p_startNextWord(boolean t_withSwap){
		// The level ends only when both the word list and the grid are empty; otherwise the grid
		// is topped up from the list and the picture area shows pictures for the words now
		// visible.
		if(m_words.p_Size()<=0 && m_tileArea.m_wordsOnGrid.p_Count()<=0){
			m_picArea.p_clear();
			m_tileArea.p_clearWordLabel();
			p_finishLevel();
			return;
		}
		m_tileArea.p_fillUpWith(m_words,t_withSwap);
		m_picArea.p_showPicsFor(m_tileArea.p_getVisibleWords());
	}
	public final void p_finishInit(){
		// Loads the words for the level, passing the negated revisit flag to the data layer.
		m_words=c_Data.m_getAllWordsForLevel(m_level,!((m_isRevisiting)));
		// For example 20 words in the level with 15 returned gives 5 already solved.
		m_solvedCount=c_Data.m_getWordCount(m_level)-m_words.p_Size();
		m_headerArea.p_init5(m_level,m_solvedCount);
		// Costs are indexed by level but capped at the last table entry, so levels past the table
		// reuse its final cost; the third item, the shuffle, costs 0.
		m_helpDialog.p_setItemCosts(new int[]{c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,m_level)],c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,m_level)],0});
		m_helpDialog.p_updateButtonStatus();
		// The rules popup appears only on level 0 with at most one word solved, and is built once
		// per scene.
		if(m_level==0 && m_solvedCount<=1){
			if(m_helpPopup==null){
				m_helpPopup=new c_TextPopup().m_TextPopup_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_rules[c_Data.m_language],c_TextManager.m_helpText[c_Data.m_language],null,0.037f);
				m_helpPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
				m_helpPopup.p_visible2(true);
				p_addChild2(m_helpPopup,9);
				m_helpPopup.p_show(true);
			}
		}
		p_startNextWord(false);
	}
	/**
	 * Timer callback from p_initWith: drops the loading label, lifts the shade, then loads the
	 * words.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(m_waitLabel!=null){
			p_removeChild(m_waitLabel);
		}
		m_picShade.p_show(false);
		p_finishInit();
	}
	/**
	 * Returns true only when the ad manager picks an ad and a new ad dialog is shown; the caller
	 * then waits for that dialog instead of leaving.
	 */
	public final boolean p_showAdDialog(){
		boolean t_shown=false;
		if(bb_.g_adManager.p_chooseNextAd()){
			String t_adText=bb_.g_adManager.p_adText();
			if(bb_.g_adManager.p_adCoins()>0){
				// A coin bonus line is added only when the ad offers coins.
				t_adText=t_adText+("\n"+c_TextManager.m_bonus[c_Data.m_language]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_TextManager.m_coins[c_Data.m_language]);
			}else{
				t_adText=t_adText+("");
			}
			m_adDialog=new c_AdDialog().m_AdDialog_new(p_width()*0.85f,p_width()*0.85f,bb_.g_adManager.p_adTitle(),t_adText,this);
			m_adDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			p_addChild2(m_adDialog,9);
			m_adDialog.p_show(true);
			t_shown=true;
		}
		return t_shown;
	}
	public final void p_exitScene2(boolean t_askForAd){
		// With t_askForAd false the ad check is skipped by short-circuit, so the scene goes
		// straight to the level list.
		if(!((t_askForAd) && p_showAdDialog())){
			bb_director.g_replaceScene(((new c_LevelScene().m_LevelScene_new())),true,true);
		}
	}
	public final void p_onNextButton(){
		// The rate dialog is offered only while the invitation mode is below 2, both store strings
		// are non-empty and the player has not rated; otherwise leaving may show an ad.
		if(bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && !c_Data.m_hasRated()){
			m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_bonus[c_Data.m_language],this);
			m_rateUsDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog,9);
			m_rateUsDialog.p_show(true);
		}else{
			p_exitScene2(true);
		}
	}
	/**
	 * Stored coins and the displayed counter are updated separately, and the counter moves
	 * relative to its current value; button status is refreshed because affordability may change.
	 */
	public final void p_addCoins(int t_coinValue,int t_displayValue){
		c_Data.m_addCoins(t_coinValue);
		m_headerArea.m_coinCounter.p_value(m_headerArea.m_coinCounter.p_value2()+t_displayValue);
		m_helpDialog.p_updateButtonStatus();
	}
	public final void p_addCoins2(int t_coins){
		p_addCoins(t_coins,t_coins);
	}
	public final void p_onWordSolved(c_WordData t_word){
		m_solvedCount+=1;
		m_headerArea.p_updateSolvedCount(m_solvedCount);
		m_picArea.p_showWordFor(t_word);
		// A revisit only updates the on-screen count; it stores no status, gives no coins and
		// saves nothing.
		if(!((m_isRevisiting))){
			c_Data.m_updateWordStatus(t_word.m_id,1,t_word.m_purchasedCount);
			p_addCoins2(c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points)-1,m_level)]);
			int t_threshold=0;
			// Levels beyond the threshold table keep a threshold of 0, so they unlock the next
			// level only once every word is solved.
			if(m_level<bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD)){
				t_threshold=c_Data.m_UNLOCK_THRESHOLD[m_level];
			}
			// Unlocks when the remaining words fall to the threshold, e.g. 20 words with a
			// threshold of 4 unlock after the 16th solve.
			if(c_Data.m_getWordCount(m_level)-m_solvedCount<=t_threshold){
				c_Data.m_unlockLevel(m_level+1);
				m_picArea.p_showUnlockLabel();
			}
			c_Data.m_saveData();
		}
	}
	public final boolean p_receiveInput(){
		boolean t_consumed=true;
		// Exactly one handler gets each event: the first visible popup or dialog in this order
		// takes the input even if it does not consume it.
		if(super.p_receiveInput()){
			return true;
		}else if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}else if(m_helpPopup!=null && m_helpPopup.p_visible()){
			return m_helpPopup.p_receiveInput();
		}else if(m_helpDialog.p_visible()){
			return m_helpDialog.p_receiveInput();
		}else if(m_purchaseDialog!=null && m_purchaseDialog.p_visible()){
			return m_purchaseDialog.p_receiveInput();
		}else if(m_rateUsDialog!=null && m_rateUsDialog.p_visible()){
			return m_rateUsDialog.p_receiveInput();
		}else if(m_adDialog!=null && m_adDialog.p_visible()){
			return m_adDialog.p_receiveInput();
		}else if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(m_picArea.m_zoomedInPhotoTile!=null){
				m_picArea.m_zoomedInPhotoTile.m_photo.p_changeState();
			}else{
				bb_director.g_activity.p_setBackPressed(false);
				p_exitScene2(true);
			}
			return true;
		}else if(bb_input.g_TouchHit(0)!=0){
			// While the next button is visible, touches anywhere else are reported unconsumed and
			// never reach the play areas.
			if(m_nextButton!=null && m_nextButton.p_visible()){
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					p_onNextButton();
					return true;
				}else{
					return false;
				}
			}else if(m_picArea.p_receiveInput()){
				return true;
			}else if(m_picArea.m_zoomedInPhotoTile!=null){
				return false;
			}else if(m_tileArea.p_receiveInput()){
				return true;
			}else if(m_headerArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public final void p_initPurchaseRequest(int t_index){
		String t_sku=c_Data.m_getSku(t_index);
		bb_.g_purchaseManager.p_sendPurchaseRequest(t_sku);
	}
	/**
	 * The dialog is matched by identity; for the help dialog, -1 closes it, 0 buys one syllable, 1
	 * buys up to 1000 syllables at the highlight cost and 2 shuffles for free.
	 */
	public final void p_onButtonPressed(c_Popup t_dialog,int t_index){
		if(t_dialog==m_helpDialog){
			if(t_index==-1){
				m_picArea.m_helpButton.p_visible2(true);
			}else if(t_index==0){
				int t_coins=c_Data.m_getCoinCount();
				int t_cost=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,m_level)];
				if(t_coins>=t_cost){
					c_WordData t_w=m_tileArea.p_revealSyllables(1);
					// Coins are spent and the word's status saved only when a word was actually
					// revealed; the help button reappears either way.
					if(t_w!=null){
						p_addCoins2(-t_cost);
						c_Data.m_updateWordStatus(t_w.m_id,t_w.m_status,t_w.m_purchasedCount);
						c_Data.m_saveData();
					}
					m_picArea.m_helpButton.p_visible2(true);
				}else{
					// Too few coins opens the purchase dialog instead of charging.
					m_purchaseDialog.p_show(true);
				}
			}else if(t_index==1){
				int t_coins2=c_Data.m_getCoinCount();
				int t_cost2=c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,m_level)];
				if(t_coins2>=t_cost2){
					c_WordData t_w2=m_tileArea.p_revealSyllables(1000);
					if(t_w2!=null){
						p_addCoins2(-t_cost2);
						c_Data.m_updateWordStatus(t_w2.m_id,t_w2.m_status,t_w2.m_purchasedCount);
						c_Data.m_saveData();
					}
					m_picArea.m_helpButton.p_visible2(true);
				}else{
					m_purchaseDialog.p_show(true);
				}
			}else if(t_index==2){
				m_tileArea.p_shuffleSyllables();
				m_picArea.m_helpButton.p_visible2(true);
			}
		}else if(t_dialog==m_rateUsDialog){
			// Button 0 marks the game rated, grants 100 coins, saves, opens the store page and
			// leaves without an ad; any other button leaves and may show an ad.
			if(t_index==0){
				c_Data.m_setRated(true);
				p_addCoins2(100);
				c_Data.m_saveData();
				if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
				}
				p_exitScene2(false);
			}else{
				p_exitScene2(true);
			}
		}else if(t_dialog==m_adDialog){
			if(t_index==0){
				bb_.g_adManager.p_setAdClicked();
				if(bb_.g_adManager.p_adCoins()>0){
					p_addCoins2(bb_.g_adManager.p_adCoins());
					c_Data.m_saveData();
				}
				bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
			}else if(t_index==1){
				bb_.g_adManager.p_snoozeAd();
			}
			// Any ad dialog button leaves without asking for another ad.
			p_exitScene2(false);
		}else if(t_dialog==m_purchaseDialog){
			// A non-negative index selects a product SKU to request; a negative one closes the
			// dialog and restores the help button.
			if(t_index>=0){
				p_initPurchaseRequest(t_index);
			}else{
				m_picArea.m_helpButton.p_visible2(true);
			}
		}else if(t_dialog==m_msgPopup){
			// Closing the message popup returns the player to the help dialog.
			m_helpDialog.p_show(true);
		}
	}
	public final void p_showShade(boolean t_show){
		m_dlgShade.p_show(t_show);
	}
	/**
	 * Reuses one message popup, replacing its text, and creates it on first use.
	 */
	public final void p_showPopup(String t_header,String t_msg){
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_header,t_msg);
		}else{
			m_msgPopup=new c_TextPopup().m_TextPopup_new(p_width()*0.8f,p_width()*0.6f,t_header,t_msg,this,0.037f);
			m_msgPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,9);
		}
		m_msgPopup.p_show(true);
	}
	public final void p_onPurchaseComplete(int t_status,c_Product t_product,int t_quantity,String t_extra){
		// Status 0 sets the coin counter to the stored total rather than adding, so the display
		// matches saved data.
		if(t_status==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
			m_headerArea.m_coinCounter.p_value(c_Data.m_getCoinCount());
			m_helpDialog.p_updateButtonStatus();
		}else if(t_status==3){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
		}else if(t_status==1){
			// Status 1 shows no popup and only restores the help button; any status other than 0
			// to 3 uses message 4 with the error title.
			m_picArea.m_helpButton.p_visible2(true);
		}else if(t_status==2){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
		}else{
			p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
		}
	}
	public final void p_onRestorePurchasesComplete(int t_status,c_Product[] t_products){
	}
}
