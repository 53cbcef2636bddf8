/*
 * Runs a 3 by 5 board of syllable tiles with a word strip above it, where the player builds words
 * by tapping tiles. p_fillUpWith takes words from a list and registers each in m_wordsOnGrid. It
 * caches each word's photo and drops its unused syllables into random empty cells, and
 * p_collapseGrid then slides the tiles down. Each tap toggles a tile's status and its syllable in
 * the label, and p_checkAndSwap compares the selection with highlighted picture tiles in the
 * scene. A match scales the word's tiles out, and then refills the board. m_isLocked blocks taps
 * while animations run, and timers with ids 0, 1 and 2 come back through p_onActionComplete.
 */
package com.valnomex.square;

// board contains tiles;
// receives user input
// calculates tile position
// fills board with words
// caches next words
class c_TileArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback {
	
   c_Sprite m_board=null;
   float m_cellSize=0, m_cellSpacing=0, m_borderThickness=0;
   /**
    * Indexed [row][col]; a null entry marks an empty cell, and every grid scan relies on that.
    */
   c_Tile m_grid[][]=new c_Tile[][]{};
   c_Label m_wordLabel=null;
   c_StringArrayList m_syllables=null;
   c_TimerAction m_cacheDelay=null;
   /**
    * Words currently owning tiles, keyed by word id; a word stays here even when only some of its
    * syllables have been placed.
    */
   c_StringMap4 m_wordsOnGrid=(new c_StringMap4()).m_StringMap_new();
   boolean m_isLocked=false;
   /**
    * Empty string means no word is selected for hints.
    */
   String m_selectedId="";
   /**
    * Longest syllable count among m_wordsOnGrid; caps how many tiles can be selected at once.
    */
   int m_maxSyllables=0;
   /**
    * Id of the word whose tiles are scaling out; read when timer 1 fires to know which cells to
    * clear.
    */
   String m_processingId="";
	
   /**
    * Centre of a cell along one axis, used for both columns and rows because cells are square;
    * with cellSize 100, spacing 5 and border 10, index 0 gives 60 and index 2 gives 60 + 2 * 105 =
    * 270.
    */
   public final float p_cellPos(int index){
      return m_borderThickness + 0.5f * m_cellSize + (m_cellSize + m_cellSpacing) * index;
   }
	
   public final c_TileArea m_TileArea_new(float width,float height){
      super.m_Node2d_new();
      p_setSize(width,height,true,true);
		
      float wordHeight=bb_app.g_DeviceHeight() * 0.05f;
      // 3.3 / 5.4: the board is 5 cells + 4 gaps (0.2) + 2 borders (0.2) = 5.4 cells wide and 3 +
      // 0.1 + 0.2 = 3.3 cells tall.
      float areaAspect=0.6111111f;
		
      width=p_width() * 0.95f;
      height=p_height() * 0.95f - wordHeight * 1.05f;
      // The width is capped so the board fits both ways; for a 1000 by 1000 node with wordHeight
      // 50, width 950 and height 897.5 give min(950, 1468.6) = 950 and a board height of about
      // 580.6.
      width=bb_math.g_Min2(width,height / areaAspect);
      height=width * areaAspect;
		
      this.m_board=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
      if(c_ImageManager.m_isNightMode){
         this.m_board.p_setAlpha(0.1f,true);
      }else{
         this.m_board.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
      }
      this.m_board.p_setAnchorPoint(0.5f,0.0f);
      this.m_board.p_setSize(width,height,true,true);
      p_addChild(this.m_board);
		
      c_Sprite bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
      if(c_ImageManager.m_isNightMode){
         bg.p_setAlpha(0.1f,true);
      }else{
         bg.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
      }
      bg.p_setAnchorPoint(0.5f,0.0f);
      bg.p_setSize(width,wordHeight,true,true);
      // Centres the strip, its 5% gap and the board as one block vertically inside this node.
      bg.p_setPosition(p_width() * 0.5f,(p_height() - height - wordHeight * 1.05f) * 0.5f);
      p_addChild(bg);
		
      this.m_board.p_setPosition(p_width() * 0.5f,bg.p_bottom() + wordHeight * 0.05f);
		
      // Matches the 5.4-cell width behind areaAspect, so cells, gaps and borders fill the board
      // exactly.
      this.m_cellSize=width / 5.4f;
      this.m_cellSpacing=this.m_cellSize * 0.05f;
      this.m_borderThickness=this.m_cellSize * 0.1f;
      this.m_grid=c_ArrayUtil2.m_createArray(3,5);
		
      // Static background squares under every cell; the real tiles are added later as further
      // children of the board at the same centres.
      for(int row=0;row<3;row=row+1){
         for(int col=0;col<5;col=col+1){
            c_Sprite cell=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("tile_bg.png",1));
            cell.p_setSize(this.m_cellSize,this.m_cellSize,true,true);
            if(c_ImageManager.m_isNightMode){
               cell.p_setAlpha(0.25f,true);
            }else{
               cell.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
            }
            cell.p_setPosition(p_cellPos(col),p_cellPos(row));
            this.m_board.p_addChild(cell);
         }
      }
		
      this.m_wordLabel=(new c_Label()).m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
      // Scales the label so its height equals the strip's height.
      this.m_wordLabel.p_resizeBy2(bg.p_height() / this.m_wordLabel.p_height(),true,true);
      this.m_wordLabel.p_setPosition(bg.p_width() * 0.5f,bg.p_height() * 0.5f);
      bg.p_addChild(this.m_wordLabel);
		
      this.m_syllables=(new c_StringArrayList()).m_StringArrayList_new();
      // Timer id 2, reused: p_onAnimationFinished resets it and adds it again after each
      // animation.
      this.m_cacheDelay=(new c_TimerAction()).m_TimerAction_new(100,2,this,false);
      return this;
   }
	
   /**
    * Leaves m_grid as a zero-length array and creates no board, so the grid methods below need the
    * first constructor.
    */
   public final c_TileArea m_TileArea_new2(){
      super.m_Node2d_new();
      return this;
   }
	
   /**
    * Ranges from 0 to 15.
    */
   public final int p_getEmptyCount(){
      int result=0;
      for(int row=0;row<3;row=row+1){
         for(int col=0;col<5;col=col+1){
            if(this.m_grid[row][col]==null){
               result+=1;
            }
         }
      }
      return result;
   }
	
   public final void p_clearWordLabel(){
      this.m_syllables.p_Clear();
      this.m_wordLabel.p_setText("");
   }
	
   /**
    * Ends every collapse or removal: the label is cleared, input is unlocked, and the photo cache
    * timer is restarted.
    */
   public final void p_onAnimationFinished(){
      p_clearWordLabel();
      this.m_isLocked=false;
      this.m_cacheDelay.p_reset();
      p_addAction(this.m_cacheDelay);
   }
	
   /**
    * Casts the scene to c_WordScene; an id already in the cache is skipped, so each photo is
    * created once and kept as a scene child.
    */
   public final void p_cachePhoto(String id,String path){
      c_StringMap5 photoCache=bb_std_lang.as(c_WordScene.class,p_scene()).m_photoCache;
      if(!photoCache.p_Contains(id)){
         c_Picture photo=(new c_Picture()).m_Picture_new(path,10.0f,null);
         photo.p_setPosition(-50.0f,-50.0f);
         p_scene().p_addChild(photo);
         photoCache.p_Add8(id,photo);
      }
   }
	
   /**
    * Scans row by row from a random start, wrapping around, beginning at the cell after the start
    * and checking the start cell last. In free mode it returns the first empty cell. With
    * avoidSameId it returns the first occupied cell holding another word, and it returns null
    * after a full lap. Starting at column 4, row 2, the first cell checked is column 0, row 0.
    */
   public final c_PointInt p_findRandomPos(boolean avoidSameId,String id){
      c_PointInt pos=null;
      int y=(int)bb_random.g_Rnd3(3.0f);
      int startY=y;
      int x=(int)bb_random.g_Rnd3(5.0f);
      int startX=x;
      while(true){
         x+=1;
         if(x==5){
            x=0;
            y+=1;
            if(y==3){
               y=0;
            }
         }
         if(!avoidSameId && this.m_grid[y][x]==null){
            pos=(new c_PointInt()).m_PointInt_new2(x,y);
            break;
         }
         if(avoidSameId && this.m_grid[y][x]!=null && this.m_grid[y][x].m_picId.compareTo(id)!=0){
            pos=(new c_PointInt()).m_PointInt_new2(x,y);
            break;
         }
         if(x==startX && y==startY){
            break;
         }
      }
      return pos;
   }
	
   /**
    * Places syllable number m_usedCount; on a full board nothing is added and m_usedCount stays
    * the same, so the syllable can be placed later.
    */
   public final void p_addSyllableFrom(c_WordData word){
      c_PointInt pos=p_findRandomPos(false,"");
      if(pos!=null){
         c_Tile tile=(new c_Tile()).m_Tile_new(this.m_cellSize,this.m_cellSize);
         tile.p_setLetters(word.m_id,word.m_syllables[word.m_usedCount],word.m_usedCount);
         this.m_grid[pos.m_y][pos.m_x]=tile;
         tile.p_setPosition(p_cellPos(pos.m_x),p_cellPos(pos.m_y));
         this.m_board.p_addChild(tile);
         word.m_usedCount+=1;
      }
   }
	
   /**
    * Turns hints on for this word's tiles with syllableIndex below m_purchasedCount and off for
    * all other tiles; with m_purchasedCount 2, syllables 0 and 1 are hinted. An unknown id changes
    * nothing, not even m_selectedId.
    */
   public final void p_selectTilesWithId(String id){
      c_WordData word=this.m_wordsOnGrid.p_Get(id);
      if(word!=null){
         this.m_selectedId=id;
         for(int row=0;row<3;row=row+1){
            for(int col=0;col<5;col=col+1){
               c_Tile tile=this.m_grid[row][col];
               if(tile!=null){
                  if(tile.m_picId.compareTo(id)==0){
                     tile.p_setAsHint(tile.m_syllableIndex<word.m_purchasedCount);
                  }else{
                     tile.p_setAsHint(false);
                  }
               }
            }
         }
      }
   }
	
   // returns true when all unused syllables fit on the grid
   public final boolean p_useAllUnused(){
      // Empty cells are counted once and then decremented for each placement, because every call
      // to p_addSyllableFrom succeeds while cells remain. Hitting zero returns false at once, even
      // when that placement was the word's last syllable.
      boolean result=false;
      int availableCount=p_getEmptyCount();
      if(availableCount!=0){
				   // The map's enumeration order decides which words get cells first when space
				   // runs short.
				   c_ValueEnumerator e=this.m_wordsOnGrid.p_Values().p_ObjectEnumerator();
         while(e.p_HasNext()){
            c_WordData word=e.p_NextObject();
            int i=word.m_usedCount;
            while(i<bb_std_lang.length(word.m_syllables)){
               p_addSyllableFrom(word);
               availableCount-=1;
               if(availableCount==0){
                  // New tiles may belong to the selected word, so hints are reapplied before
                  // returning.
                  if(this.m_selectedId.length()>0){
                     p_selectTilesWithId(this.m_selectedId);
                  }
                  return result;
               }
               i+=1;
            }
         }
         if(this.m_selectedId.length()>0){
            p_selectTilesWithId(this.m_selectedId);
         }
         result=true;
      }
      return result;
   }
	
   /**
    * Swaps only the contents (id, letters, index and hint), not the tiles' nodes or grid cells;
    * status moves only when swapStatus is set. If either tile is null it prints a message and
    * changes nothing.
    */
   public final void p_swapTiles(c_Tile t1,c_Tile t2,boolean swapStatus){
      if(t1==null || t2==null){
         bb_std_lang.print("swapTiles: one of the tiles is Null");
      }else{
         String id=t1.m_picId;
         String letters=t1.m_letters;
         int syllableIndex=t1.m_syllableIndex;
         boolean isHint=t1.m_isHint;
         int status=t1.m_status;
         t1.p_setLetters(t2.m_picId,t2.m_letters,t2.m_syllableIndex);
         t1.p_setAsHint(t2.m_isHint);
         t2.p_setLetters(id,letters,syllableIndex);
         t2.p_setAsHint(isHint);
         if(swapStatus){
            t1.p_setStatus(t2.m_status);
            t2.p_setStatus(status);
         }
      }
   }
	
   /**
    * Each unprocessed tile of this word trades contents with a random tile of a different word.
    * The second pass clears every m_isProcessed flag so the next call starts fresh.
    */
   public final void p_doRandomSwap(String id){
      for(int row=0;row<3;row=row+1){
         for(int col=0;col<5;col=col+1){
            c_Tile tile=this.m_grid[row][col];
            if(tile!=null && tile.m_picId.compareTo(id)==0 && !tile.m_isProcessed){
               c_PointInt pos=p_findRandomPos(true,id);
               if(pos!=null){
                  p_swapTiles(tile,this.m_grid[pos.m_y][pos.m_x],false);
                  tile.m_isProcessed=true;
               }
            }
         }
      }
      for(int row2=0;row2<3;row2=row2+1){
         for(int col2=0;col2<5;col2=col2+1){
            c_Tile tile2=this.m_grid[row2][col2];
            if(tile2!=null){
               tile2.m_isProcessed=false;
            }
         }
      }
   }
	
   /**
    * Gives 0 when no words are on the grid, which then blocks any new selection in
    * p_processTileTouch.
    */
   public final void p_updateMaxSyllables(){
      int max=0;
      c_ValueEnumerator e=this.m_wordsOnGrid.p_Values().p_ObjectEnumerator();
      while(e.p_HasNext()){
         c_WordData word=e.p_NextObject();
         if(bb_std_lang.length(word.m_syllables)>max){
            max=bb_std_lang.length(word.m_syllables);
         }
      }
      this.m_maxSyllables=max;
   }
	
   /**
    * Locks input before any movement. Each column is walked from the bottom row up while counting
    * the empty cells seen so far. Each tile then drops by that count: a tile in row 0 above two
    * empty cells moves to row 2. The grid array changes at once, and only the sprites animate.
    */
   public final void p_collapseGrid(){
      this.m_isLocked=true;
      float longest=0.0f;
      boolean hasCollapsed=false;
      for(int col=0;col<5;col=col+1){
         int toBottom=0;
         for(int row=2;row>=0;row=row+-1){
            if(this.m_grid[row][col]==null){
               toBottom+=1;
            }else{
               if(toBottom>0){
                  c_Tile tile=this.m_grid[row][col];
                  this.m_grid[row+toBottom][col]=tile;
                  this.m_grid[row][col]=null;
						   float toY=p_cellPos(row+toBottom);
                  // Speed grows with the row index, so tiles starting lower fall faster.
                  float speed=p_height() * 0.75f+row * this.m_cellSize;
                  // Distance over speed, from the tile's current y; 300 units at speed 600 take
                  // 0.5 s, and the longest one becomes timer 0 at 500 ms.
                  float duration=(toY-tile.p_y()) / speed;
                  tile.p_addAction((new c_MoveToAction()).m_MoveToAction_new(tile,tile.p_x(),toY,speed,null));
                  hasCollapsed=true;
                  if(longest<duration){
                     longest=duration;
                  }
               }
            }
         }
      }
      if(hasCollapsed){
         p_addAction((new c_TimerAction()).m_TimerAction_new((int)(1000.0f * longest),0,this,false));
      }else{
         // With nothing to move, the lock set above is released at once.
         p_onAnimationFinished();
      }
   }
	
   /**
    * Words are taken from the front of the caller's list and removed from it; words not reached
    * stay there.
    */
   public final void p_fillUpWith(c_ArrayList9 words, boolean doRandomSwap){
      boolean isOk=true;
      // A full board consumes no words.
      if(p_getEmptyCount()==0){
         p_onAnimationFinished();
         return;
      }
      while(words.p_Size()>0){
         c_WordData word=words.p_RemoveFirst();
         this.m_wordsOnGrid.p_Add7(word.m_id,word);
         p_cachePhoto(word.m_id,word.m_photoPath);
         isOk=p_useAllUnused();
         if(doRandomSwap){
            p_doRandomSwap(word.m_id);
         }
         // False means the board is full, so later words wait in the list and there are no gaps
         // left to collapse.
         if(!isOk){
            break;
         }
      }
      p_updateMaxSyllables();
      if(isOk){
         p_collapseGrid();
      }else{
         p_onAnimationFinished();
      }
   }
	
   /**
    * Lists only words whose syllables have all been placed.
    */
   public final c_ArrayList9 p_getVisibleWords(){
      c_ArrayList9 visibleWords=(new c_ArrayList9()).m_ArrayList_new();
		   c_ValueEnumerator e=this.m_wordsOnGrid.p_Values().p_ObjectEnumerator();
      while(e.p_HasNext()){
         c_WordData word=e.p_NextObject();
         if(word.m_usedCount==bb_std_lang.length(word.m_syllables)){
            visibleWords.p_Add6(word);
         }
      }
      return visibleWords;
   }
	
   /**
    * Rebuilds the label from the remaining syllables so the text always matches m_syllables.
    */
   public final void p_removeSyllableFromWordLabel(String text){
      this.m_syllables.p_RemoveString(text);
      String newText="";
      for(int i=0;i<this.m_syllables.p_Size();i=i+1){
         newText+=this.m_syllables.p_GetString(i);
      }
      this.m_wordLabel.p_setText(newText);
   }
	
   /**
    * Returns the first match in row-major order, or null.
    */
   public final c_Tile p_findTile(String picId,int status){
      for(int row=0;row<3;row=row+1){
         for(int col=0;col<5;col=col+1){
            c_Tile tile=this.m_grid[row][col];
            if(tile!=null && tile.m_picId.compareTo(picId)==0 && tile.m_status==status){
               return tile;
            }
         }
      }
      return null;
   }
	
   /**
    * The word leaves m_wordsOnGrid at once, but its tiles stay in m_grid until timer 1 ends the
    * 500 ms scale-out. Input is locked only if tiles were found.
    */
   public final void p_removeWord(String id){
      this.m_processingId=id;
      this.m_wordsOnGrid.p_Remove4(id);
      if(this.m_selectedId.compareTo(id)==0){
         this.m_selectedId="";
      }
      c_Tile.m_changeColorIndex();
      boolean isRemoving=false;
		for (int row=0;row<3;row=row+1){
			for (int col=0;col<5;col=col+1){
				c_Tile tile=this.m_grid[row][col];
				if (tile!=null && tile.m_picId.compareTo(id)==0){
					tile.p_addAction((new c_ScaleAction()).m_ScaleAction_new(tile,0.05f,500,null,22));
					isRemoving=true;
				}
			}
		}
      if(isRemoving){
         this.m_isLocked=true;
         p_addAction((new c_TimerAction()).m_TimerAction_new(500,1,this,false));
      }
   }
	
   /**
    * Checks the selection against each highlighted picture tile's word, and the first match wins.
    * Result 1 is the same syllables in the same order. Result 2 is the same joined text with a
    * different split: selected "ab","c" matches syllables "a","bc" because both give "abc".
    * Returns true only when a word is solved.
    */
   public final boolean p_checkAndSwap(c_StringArrayList syllables){
      int logicResult=0;
      String id="";
		   c_PicTile[] tiles=bb_std_lang.as(c_WordScene.class,p_scene()).m_picArea.m_tiles;
      for(int i=0;i<bb_std_lang.length(tiles);i=i+1){
         c_PicTile tile=tiles[i];
         if(tile.m_status==1){
            c_WordData word=this.m_wordsOnGrid.p_Get(tile.m_picId);
            if(word!=null){
               boolean isSame=false;
               if(bb_std_lang.length(word.m_syllables)==syllables.p_Size()){
                  isSame=true;
                  for(int j=0;j<syllables.p_Size();j=j+1){
                     // Syllables are compared position by position, so the same syllables in
                     // another order fail here.
                     if(word.m_syllables[j].compareTo(syllables.p_Get2(j).p_ToString())!=0){
                        isSame=false;
                        break;
                     }
                  }
               }
               if(isSame){
                  logicResult=1;
                  id=word.m_id;
                  break;
               }else{
                  String text="";
                  for(int j2=0;j2<syllables.p_Size();j2=j2+1){
                     text+=syllables.p_Get2(j2).p_ToString();
                  }
                  if(text.compareTo(word.m_word)==0){
                     logicResult=2;
                     id=word.m_id;
                     break;
                  }
               }
            }
         }
      }
      if(logicResult==0){
         return false;
      }else if(logicResult==1){
         // Selected tiles of other words (same syllable text) trade contents with unselected tiles
         // of the solved word, so the selected cells are the ones that get removed.
         for(int row=0;row<3;row=row+1){
            for(int col=0;col<5;col=col+1){
               c_Tile tile2=this.m_grid[row][col];
               if(tile2!=null && tile2.m_status==1 && tile2.m_picId.compareTo(id)!=0){
                  p_swapTiles(tile2,p_findTile(id,0),false);
               }
            }
         }
      }else if(logicResult==2){
         // The selection is remapped to exactly the solved word's tiles.
         for(int row2=0;row2<3;row2=row2+1){
            for(int col2=0;col2<5;col2=col2+1){
               c_Tile tile3=this.m_grid[row2][col2];
               if(tile3!=null){
                  if(tile3.m_picId.compareTo(id)==0){
                     tile3.p_setStatus(1);
                  }else{
                     tile3.p_setStatus(0);
                  }
               }
            }
         }
      }
      c_WordData word2=this.m_wordsOnGrid.p_Get(id);
      word2.m_status=1;
      bb_std_lang.as(c_WordScene.class,p_scene()).p_onWordSolved(word2);
      p_removeWord(id);
      return true;
   }
	
   public final void p_addSyllableToWordLabel(String text){
      this.m_syllables.p_AddString(text);
      this.m_wordLabel.p_setText(this.m_wordLabel.p_text() + text);
   }
	
   /**
    * A tap toggles selection. Adding stops once the label holds m_maxSyllables syllables, so no
    * selection can be longer than the longest word. Every toggle re-runs the word check.
    */
   public final void p_processTileTouch(c_Tile tile){
      if(tile.m_status==1){
         p_removeSyllableFromWordLabel(tile.m_letters);
         tile.p_setStatus(0);
         bb_director.g_soundManager.p_playSound(0,-1);
         p_checkAndSwap(this.m_syllables);
      }else{
         if(this.m_syllables.p_Size()<this.m_maxSyllables){
            p_addSyllableToWordLabel(tile.m_letters);
            tile.p_setStatus(1);
            bb_director.g_soundManager.p_playSound(0,-1);
            p_checkAndSwap(this.m_syllables);
         }
      }
   }
	
   /**
    * Acts only when unlocked and a touch began. The first tile containing the point is handled and
    * the input is consumed.
    */
   @Override
   public final boolean p_receiveInput(){
      boolean result=false;
      if(!this.m_isLocked && bb_input.g_TouchHit(0)!=0){
         for(int row=0;row<3;row=row+1){
            for(int col=0;col<5;col=col+1){
               c_Tile tile=this.m_grid[row][col];
               if(tile!=null && tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
                  p_processTileTouch(tile);
                  return true;
               }
            }
         }
      }
      return result;
   }
	
   /**
    * Deselects every tile and removes its syllable from the label.
    */
   public final void p_clearHighlighted(){
      for(int row=0;row<3;row=row+1){
         for(int col=0;col<5;col=col+1){
            c_Tile tile=this.m_grid[row][col];
            if(tile!=null && tile.m_status!=0){
               p_removeSyllableFromWordLabel(tile.m_letters);
               tile.p_setStatus(0);
            }
         }
      }
   }
	
   /**
    * Reveals hint syllables. It uses the selected word, or, if that is missing or fully revealed,
    * the first highlighted picture tile's word that still has hidden syllables. Returns the word,
    * or null when none qualifies.
    */
   public final c_WordData p_revealSyllables(int count){
      p_clearHighlighted();
      c_WordData word=this.m_wordsOnGrid.p_Get(this.m_selectedId);
      if(word==null || word.m_purchasedCount>=bb_std_lang.length(word.m_syllables)){
         c_PicTile[] tiles=bb_std_lang.as(c_WordScene.class,p_scene()).m_picArea.m_tiles;
         for(int i=0;i<bb_std_lang.length(tiles);i=i+1){
            c_PicTile tile=tiles[i];
            if(tile.m_status==1){
               word=this.m_wordsOnGrid.p_Get(tile.m_picId);
               if((word!=null) && bb_std_lang.length(word.m_syllables)>word.m_purchasedCount){
                  break;
               }
            }
         }
      }
      if((word!=null) && word.m_purchasedCount<bb_std_lang.length(word.m_syllables)){
         // Clamped to the syllable count: with 4 syllables, 1 revealed plus 2 gives 3, while 1
         // plus 5 gives 4.
         word.m_purchasedCount=bb_math.g_Clamp(word.m_purchasedCount+count,0,bb_std_lang.length(word.m_syllables));
         // Also makes this word the selected one, and the scene's picture area selects the same
         // id.
         p_selectTilesWithId(word.m_id);
         bb_std_lang.as(c_WordScene.class,p_scene()).m_picArea.p_selectTileWithId(word.m_id);
         return word;
      }
      return null;
   }
	
   /**
    * Removes two random tiles at a time and swaps their contents and statuses. Each tile is
    * swapped at most once, and with 15 tiles 7 pairs swap and one tile stays unchanged.
    */
   public final void p_shuffleSyllables(){
      c_ArrayList11 tiles=(new c_ArrayList11()).m_ArrayList_new();
      for(int row=0;row<3;row=row+1){
         for(int col=0;col<5;col=col+1){
            c_Tile tile=this.m_grid[row][col];
            if(tile!=null){
               tiles.p_Add10(tile);
            }
         }
      }
      while(tiles.p_Size()>1){
         // The second index is drawn after the first removal shrinks the list, so one tile can't
         // be paired with itself.
         p_swapTiles(tiles.p_RemoveAt((int)bb_random.g_Rnd3(tiles.p_Size())),tiles.p_RemoveAt((int)bb_random.g_Rnd3(tiles.p_Size())),true);
      }
   }
	
   // timer ids: 0 = collapse finished, 1 = word removal finished, 2 = photo cache delay
   @Override
   public final void p_onActionComplete(c_Action action,c_Node2d node){
      // Every timer here was created with this object as callback, so the cast holds.
      switch(bb_std_lang.as(c_TimerAction.class,action).p_getId()){
         case 0:
            p_onAnimationFinished();
            break;
         case 1:
            // Clears the solved word's cells and sprites, then places waiting syllables. If all
            // fit, the scene starts the next word; otherwise input is unlocked.
            for(int row=0;row<3;row=row+1){
               for(int col=0;col<5;col=col+1){
                  c_Tile tile=this.m_grid[row][col];
						   if(tile!=null && tile.m_picId.compareTo(this.m_processingId)==0){
							   this.m_grid[row][col]=null;
							   this.m_board.p_removeChild(tile);
							   tile.p_compact();
							}
					}
				}
				if(p_useAllUnused()){
            bb_std_lang.as(c_WordScene.class,p_scene()).p_startNextWord(true);
					}else{
            p_onAnimationFinished();
					}
				break;
			case 2:
            c_ArrayList9 allWords=bb_std_lang.as(c_WordScene.class,p_scene()).m_words;
            // Caches photos of at most the first three words in the scene's list.
            for(int i=0;i<bb_math.g_Min(3,allWords.p_Size());i=i+1){
               c_WordData word=allWords.p_Get2(i);
               p_cachePhoto(word.m_id,word.m_photoPath);
            }
				break;
			}
      return;
		}
}
