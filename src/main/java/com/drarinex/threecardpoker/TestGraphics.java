/*
 * Runs a three card poker table: the player drags 5, 25, 100 or custom chips onto an ante spot and
 * a pair plus spot, deals, then raises or folds, and the hand is paid out with chip animations.
 * The balance chipCount is shared by every handler. It is taken down as chips land and on raise,
 * restored by compareHands, and saved to the default shared preferences under "curChip" by
 * writeChips. A hand runs as a chain of Handler delays: dealCards deals six cards 500 ms apart,
 * then raise leads to showDealerCards and compareHands, while fold settles the hand itself.
 * betList and pairList keep the chip values of the last bet, so the deal button can replay it as a
 * rebet.
 */
package com.drarinex.threecardpoker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlTargeting;
import com.adwhirl.adapters.AdWhirlAdapter;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements the AdWhirl interface so the ad layout set up in setupAdWhirl can call back into
 * adWhirlGeneric.
 */
public class TestGraphics extends Activity implements AdWhirlLayout.AdWhirlInterface{

	/**
	 * Supplies card picture numbers for display and value and suit arrays for CardCheck. It is
	 * shuffled before each deal.
	 */
	deck myDeck;
	/**
	 * The activity itself, used as the Context inside anonymous listeners, where this would name
	 * the listener instead.
	 */
	Context myApp = this;
	ImageButton dealBtn,raiseBtn,foldBtn,clearBtn,chipBtnCustom,cashierBtn,helpBtn,
				chipBtn100,chipBtn25,chipBtn5,soundBtn;
	ImageView tripOver,pairOver;
	/**
	 * curCardDeal counts dealt cards from 0 to 6. curHover is 0 for no spot, 1 for ante and 2 for
	 * pair plus; a chip drag's MOVE sets it and its UP reads it. curTopPad and curTopPadPair are
	 * the dp offsets of the next chip in each stack and drop by 6 per chip. curBet and pairBet are
	 * the sums staked on ante and pair plus.
	 */
	int curCardDeal,chipCount,curHover,curTopPad=0,curTopPadPair=0,curBet=0,pairBet=0;
	RelativeLayout.LayoutParams cardStartlp,chipMove;
	RelativeLayout cardHolder,dealCardHolder,betHolder,pairBetHolder,
				raiseHolder,btnDealHide,btnActionHide,betWin;
	/**
	 * Chip values in the order they were placed. compareHands draws winnings chip by chip from
	 * them, and the rebet path replays them.
	 */
	ArrayList<Integer> betList,pairList;
	/**
	 * canBet is false from deal until showDealClear, which blocks chip drags. isRebet is true once
	 * a hand has been settled by fold or raise and its bet is kept for replay. It is cleared by
	 * rebetReset, the clear button or the rebet itself.
	 */
	boolean canBet = true,isRebet=false,isSound=true;
	TextView chipText,betText,pairText;
	/**
	 * Display density used to turn dp layout numbers into pixels, e.g. 160 dp at density 2 gives
	 * 320 px.
	 */
	float pixelDens;
	MediaPlayer chipsound,dealsound;
	Dialog dialog;
	public void onCreate(Bundle savedInstanceState) {
		// The window feature and fullscreen flag are set before setContentView, since a window
		// feature must be requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.main);
        chipsound = MediaPlayer.create(myApp, R.raw.chip);
        dealsound = MediaPlayer.create(myApp, R.raw.dealcard);
        setupAdWhirl();
        pixelDens = this.getResources().getDisplayMetrics().density;//For dp to px in code
        AppRater.app_launched(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        	
        	chipCount = prefs.getInt("curChip", 2000);//starting chip amount
        	
        	// A negative saved balance is raised to 0, so checkBalance and the cashier start from
        	// a valid amount.
        	if(chipCount<0){
        		chipCount = 0;
        	}
        chipText = (TextView)findViewById(R.id.chipText);
        chipText.setText("$"+chipCount);
        betText = (TextView)findViewById(R.id.betText);
        betText.setTextColor(Color.argb(210,255, 255, 255));
        pairText = (TextView)findViewById(R.id.pairText);
        pairText.setTextColor(Color.argb(210, 255, 255, 255));
        pairBetHolder = (RelativeLayout)findViewById(R.id.pairBetHolder);
        betHolder = (RelativeLayout)findViewById(R.id.betHolder);
        raiseHolder = (RelativeLayout)findViewById(R.id.raiseHolder);
        cardHolder = (RelativeLayout)findViewById(R.id.cardHolder);
        dealCardHolder = (RelativeLayout)findViewById(R.id.dealCardHolder);
        betWin = (RelativeLayout)findViewById(R.id.betWin);
        btnDealHide = (RelativeLayout)findViewById(R.id.btndealhide);
        btnActionHide = (RelativeLayout)findViewById(R.id.btnactionhide);
        chipBtnCustom = (ImageButton)findViewById(R.id.chipcustom);
        chipBtn5 = (ImageButton)findViewById(R.id.chip5);
        chipBtn25 = (ImageButton)findViewById(R.id.chip25);
        chipBtn100 = (ImageButton)findViewById(R.id.chip100);
        tripOver = (ImageView)findViewById(R.id.tripOver);
        cashierBtn = (ImageButton)findViewById(R.id.cashierBtn);
        soundBtn = (ImageButton)findViewById(R.id.soundBtn);
        // The sound setting written by the sound button handler is read back here, and the icon is
        // set to match it.
        isSound = prefs.getBoolean("savedSound", true);
        if(isSound){
        	soundBtn.setImageResource(R.drawable.soundon);
        }else{
        	soundBtn.setImageResource(R.drawable.soundoff);
        }
        helpBtn = (ImageButton)findViewById(R.id.helpBtn);
        tripOver.setAlpha(0);//Set to invisible
        
        pairOver = (ImageView)findViewById(R.id.pairOver);
        pairOver.setAlpha(0);
        
        myDeck = new deck();
        curHover = 0;
        // Listeners are attached only after every view field above is looked up, because the
        // handlers read those fields.
        createChipButtonClasses();
        createGameButtonClasses();
        // Raise and fold stay hidden and unclickable until dealCards finishes the sixth card.
        hideActionClear();
       betList = new ArrayList<Integer>();
       pairList = new ArrayList<Integer>();
    }
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Deal and payout steps still posted play a sound only while isSound is set.
    	isSound = false;
    	chipsound.release();
    	dealsound.release();
    }
    /**
     * True when the bet does not exceed the balance. With 2000 chips a bet of 2000 passes and 2001
     * fails; a bet of 0 passes for any non-negative balance.
     */
    public boolean checkBalance(int bet){
		if((chipCount-bet)>=0){
			return true;
		}else{
			return false;
		}
	}
    /**
     * The OK handler is empty, so the alert changes nothing but showing the message.
     */
    public void warnChipBalance(){
		 AlertDialog alertDialog;
			alertDialog = new AlertDialog.Builder(myApp).create();
			alertDialog.setTitle("You do not have enough chips.");
			alertDialog.setMessage("Please buy more chips at the cashier.");
			alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
			alertDialog.show();
	}
    /**
     * Each chip button is dragged onto a bet spot. MOVE follows the finger and records the spot
     * under it in curHover: 1 for the ante area, 2 for pair plus. UP over a spot charges the chip
     * and places it there; UP anywhere snaps the button back to its tray position.
     */
    public void createChipButtonClasses(){
    	// Unlike the fixed chips, an UP over a spot does not charge anything at once. It opens a
    	// number dialog, and curHover stays set until the dialog's OK or Cancel reads and resets
    	// it.
    	chipBtnCustom.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent e) {
            	if(canBet){
            		if (e.getAction() == MotionEvent.ACTION_UP) {
            			if(curHover!=0){//If custom chip has been hovered
            				dialog = new Dialog(myApp, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            		        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            		        dialog.setContentView(R.layout.chipinput);
            		        dialog.setCancelable(true);
            		        final EditText editbox = (EditText) dialog.findViewById(R.id.edittext);
            		        editbox.setInputType(InputType.TYPE_CLASS_NUMBER);
            		        editbox.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});//nine digits always fit an int
            		        dialog.getWindow().setSoftInputMode(
            		        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            		        
            		        Button btnCancel = (Button) dialog.findViewById(R.id.Button01); 
                	        btnCancel.setOnClickListener(new View.OnClickListener() {
                	              @Override
                	              public void onClick(View v) {
           	                	    	dialog.dismiss();
           	                	    	curHover = 0;
                	              }
                	          });
                	        Button btnOk = (Button) dialog.findViewById(R.id.Button02); 
                	        btnOk.setOnClickListener(new View.OnClickListener() {
                	              @Override
                	              public void onClick(View v) {
                	            	  if(editbox.getText().toString().length()>0){
                	            		  // Worked example: an input of 137 becomes 135, and the
                	            		  // loops below split it into 100, 25, 5 and 5.
                	            		  int bet = Integer.parseInt(editbox.getText().toString())/5*5;//only whole 5 chips are taken
                  		    		   if(checkBalance(bet)){
                  		    			   chipCount = chipCount-bet;
                  		    			   chipText.setText("$"+chipCount);
                  		    			  int i;
                  		    			  // i carries the remainder from one loop into the next,
                  		    			  // taking the largest chips first. Each chip goes through
                  		    			  // writeChipBet or writeChipPair, which add to curBet or
                  		    			  // pairBet and to the list, so their sums grow by exactly
                  		    			  // bet.
                  		    			  for(i=bet;i>=100;i=i-100){
                  		    				  if(curHover==1){
                       		    				   writeChipBet(100);
                       		    			   }
                       		    			   if(curHover==2){
                       		    				   writeChipPair(100);
                       		    			   }
                  		    			  }
                  		    			 for(;i>=25;i=i-25){
                  		    				 if(curHover==1){
                       		    				   writeChipBet(25);
                       		    			   }
                       		    			   if(curHover==2){
                       		    				   writeChipPair(25);
                       		    			   }
                  		    			 }
                  		    			for(;i>=5;i=i-5){
                  		    				if(curHover==1){
                       		    				   writeChipBet(5);
                       		    			   }
                       		    			   if(curHover==2){
                       		    				   writeChipPair(5);
                       		    			   }
                  		    			}
                  		    		   }else{
                  		    			   warnChipBalance();
                  		    		   }
  		    		   				
                	            	  }
                	            	  // Reached for empty input, for too few chips and for an
                	            	  // accepted bet alike, so the hover state never outlives the
                	            	  // dialog.
                	            	  curHover = 0;
                	              	dialog.dismiss();
                	              }
                	          });
            		        
            		        dialog.show();
            			}
            		  chipMove = new RelativeLayout.LayoutParams(
            	        		    RelativeLayout.LayoutParams.WRAP_CONTENT,
            	        		    RelativeLayout.LayoutParams.WRAP_CONTENT
            	        		);
                  	// Puts the custom chip back in its tray slot at 257,60 dp. This runs right
                  	// after dialog.show, so the chip snaps back while the dialog is still open.
                  	chipMove.setMargins((int)(257*pixelDens), (int)(60*pixelDens), 0, 0);
                  chipBtnCustom.setLayoutParams(chipMove);
                  tripOver.setAlpha(0);
                 pairOver.setAlpha(0);
            	}
                
        		if (e.getAction() == MotionEvent.ACTION_MOVE) {
        			// Touching a chip after a settled hand drops the kept bet, so the new bet
        			// starts from zero instead of adding to a rebet.
        			if(isRebet){
        				rebetReset();
        			}
        			// Cards of the last hand are removed as soon as the player starts betting
        			// again.
        			if(cardHolder.getChildCount()>0){
    					clearCards();
    				}
        			// Raw screen coordinates are used, so the hit test does not depend on the
        			// button's parent layout.
        			int X =  (int) e.getRawX();
        			int Y =  (int) e.getRawY();

        			
                	chipMove = new RelativeLayout.LayoutParams(
        		    RelativeLayout.LayoutParams.WRAP_CONTENT,
        		    RelativeLayout.LayoutParams.WRAP_CONTENT
        		);
                	// These offsets are raw pixels, not scaled by density, and place the chip up
                	// and to the left of the finger.
                	chipMove.setMargins(X-70, Y-22, 0, 0);
                	chipBtnCustom.setLayoutParams(chipMove);
                	// The hover is reset before the tests, so leaving both spots clears it. The Y
                	// ranges 120–210 and 215–295 dp do not overlap, so at most one spot matches.
                	curHover = 0;
                	// At density 1.5 the ante box spans x 240–375 px and y 180–315 px.
                	if(X>=(160*pixelDens)&&X<=(250*pixelDens)){//get the screen pixel density change to fit your own position that you want the triple bet to go to
                		if(Y>=(120*pixelDens)&&Y<=(210*pixelDens)){// screen selection changes too
                			tripOver.setAlpha(1000);
                			curHover = 1;
                		}else{
                			tripOver.setAlpha(0);
                		}
                	}else{
                		tripOver.setAlpha(0);
                	}
                	
                	if(X>=(50*pixelDens)&&X<=(130*pixelDens)){
                		if(Y>=(215*pixelDens)&&Y<=(295*pixelDens)){
                			pairOver.setAlpha(1000);
                			curHover = 2;
                		}else{
                			pairOver.setAlpha(0);
                		}
                	}else{
                		pairOver.setAlpha(0);
                	}

        		}
            	}
                // Returning false does not consume the event, so the button's own touch handling
                // still runs.
                return false;
            }

        });
    	// Same drag rules as the custom chip, but the value is fixed at 100. It is charged on UP
    	// over a spot, and nothing is charged on UP elsewhere.
    	chipBtn100.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent e) {
            	if(canBet){
            		if (e.getAction() == MotionEvent.ACTION_UP) {
            			if(curHover!=0){//Only a chip dropped on a bet spot is bet
            				if(checkBalance(100)){
            					chipCount = chipCount-100;
            					chipText.setText("$"+chipCount);
            					if(curHover==1){
            						writeChipBet(100);
            					}
            					if(curHover==2){
            						writeChipPair(100);
            					}
         		    				 
        		    		  }else{
        		    			  warnChipBalance();
        		    		   }
            			}
            				
            			chipMove = new RelativeLayout.LayoutParams(
          	        		    RelativeLayout.LayoutParams.WRAP_CONTENT,
          	        		    RelativeLayout.LayoutParams.WRAP_CONTENT
          	        		);
                	// Tray slot for the 100 chip is 257,210 dp. The 25 and 5 chips use 160 and 110
                	// dp below.
                	chipMove.setMargins((int)(257*pixelDens), (int)(210*pixelDens), 0, 0);
                	chipBtn100.setLayoutParams(chipMove);
                	tripOver.setAlpha(0);
                   pairOver.setAlpha(0);
                   // Here the hover resets on every UP, because no dialog has to read it
                   // afterwards.
                   curHover = 0;
            		}
            		if (e.getAction() == MotionEvent.ACTION_MOVE) {
            			if(isRebet){
            				rebetReset();
            			}
            			if(cardHolder.getChildCount()>0){
        					clearCards();
        				}
            			int X =  (int) e.getRawX();
            			int Y =  (int) e.getRawY();

            			
                    	chipMove = new RelativeLayout.LayoutParams(
                		    RelativeLayout.LayoutParams.WRAP_CONTENT,
                		    RelativeLayout.LayoutParams.WRAP_CONTENT
                		);
                    	chipMove.setMargins(X-70, Y-22, 0, 0);
                    	chipBtn100.setLayoutParams(chipMove);
                    	curHover = 0;
                    	if(X>=(160*pixelDens)&&X<=(250*pixelDens)){//get the screen pixel density change to fit your own position that you want the triple bet to go to
                    		if(Y>=(120*pixelDens)&&Y<=(210*pixelDens)){// screen selection changes too
                    			tripOver.setAlpha(1000);
                    			curHover = 1;
                    		}else{
                    			tripOver.setAlpha(0);
                    		}
                    	}else{
                    		tripOver.setAlpha(0);
                    	}
                    	
                    	if(X>=(50*pixelDens)&&X<=(130*pixelDens)){
                    		if(Y>=(215*pixelDens)&&Y<=(295*pixelDens)){
                    			pairOver.setAlpha(1000);
                    			curHover = 2;
                    		}else{
                    			pairOver.setAlpha(0);
                    		}
                    	}else{
                    		pairOver.setAlpha(0);
                    	}
            		}
                	
            	}

                return false;
            }
        });
    	// 25 chip, with the same drag, charge and snap-back steps as the 100 chip.
    	chipBtn25.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent e) {
            	if(canBet){
            		if (e.getAction() == MotionEvent.ACTION_UP) {
            			if(curHover!=0){
            			if(checkBalance(25)){
        					chipCount = chipCount-25;
        					chipText.setText("$"+chipCount);
        					if(curHover==1){
        						writeChipBet(25);
        					}
        					if(curHover==2){
        						writeChipPair(25);
        					}
     		    				 
    		    		  }else{
    		    			  warnChipBalance();
    		    		   }
            			}
            			chipMove = new RelativeLayout.LayoutParams(
          	        		    RelativeLayout.LayoutParams.WRAP_CONTENT,
          	        		    RelativeLayout.LayoutParams.WRAP_CONTENT
          	        		);
                	chipMove.setMargins((int)(257*pixelDens), (int)(160*pixelDens), 0, 0);
                	chipBtn25.setLayoutParams(chipMove);
                	tripOver.setAlpha(0);
                   pairOver.setAlpha(0);
                   curHover = 0;
            		}
            		if (e.getAction() == MotionEvent.ACTION_MOVE) {
            			if(isRebet){
            				rebetReset();
            			}
            			if(cardHolder.getChildCount()>0){
        					clearCards();
        				}
            			int X =  (int) e.getRawX();
            			int Y =  (int) e.getRawY();
            			chipMove = new RelativeLayout.LayoutParams(
            		    RelativeLayout.LayoutParams.WRAP_CONTENT,
            		    RelativeLayout.LayoutParams.WRAP_CONTENT
            		);
                	chipMove.setMargins(X-70, Y-22, 0, 0);
                	chipBtn25.setLayoutParams(chipMove);
                	curHover = 0;
                	
                	if(X>=(160*pixelDens)&&X<=(250*pixelDens)){//get the screen pixel density change to fit your own position that you want the triple bet to go to
                		if(Y>=(120*pixelDens)&&Y<=(210*pixelDens)){// screen selection changes too
                			tripOver.setAlpha(1000);
                			curHover = 1;
                		}else{
                			tripOver.setAlpha(0);
                		}
                	}else{
                		tripOver.setAlpha(0);
                	}
                	
                	if(X>=(50*pixelDens)&&X<=(130*pixelDens)){
                		if(Y>=(215*pixelDens)&&Y<=(295*pixelDens)){
                			pairOver.setAlpha(1000);
                			curHover = 2;
                		}else{
                			pairOver.setAlpha(0);
                		}
                	}else{
                		pairOver.setAlpha(0);
                	}
            		}
                	
            	}

                return false;
            }

        });
    	// 5 chip, with the same drag, charge and snap-back steps as the 100 chip.
    	chipBtn5.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent e) {
            	if(canBet){
            		if (e.getAction() == MotionEvent.ACTION_UP) {
            			if(curHover!=0){
            			if(checkBalance(5)){
        					chipCount = chipCount-5;
        					chipText.setText("$"+chipCount);
        					if(curHover==1){
        						writeChipBet(5);
        					}
        					if(curHover==2){
        						writeChipPair(5);
        					}
     		    				 
    		    		  }else{
    		    			  warnChipBalance();
    		    		   }
            			}
            			
            			chipMove = new RelativeLayout.LayoutParams(
          	        		    RelativeLayout.LayoutParams.WRAP_CONTENT,
          	        		    RelativeLayout.LayoutParams.WRAP_CONTENT
          	        		);
                	chipMove.setMargins((int)(257*pixelDens), (int)(110*pixelDens), 0, 0);
                	chipBtn5.setLayoutParams(chipMove);
                	tripOver.setAlpha(0);
                   pairOver.setAlpha(0);
                   curHover = 0;
            		}
            		if (e.getAction() == MotionEvent.ACTION_MOVE) {
            			if(isRebet){
            				rebetReset();
            			}
            			if(cardHolder.getChildCount()>0){
        					clearCards();
        				}
            			
            			int X =  (int) e.getRawX();
            			int Y =  (int) e.getRawY();
            			chipMove = new RelativeLayout.LayoutParams(
            		    RelativeLayout.LayoutParams.WRAP_CONTENT,
            		    RelativeLayout.LayoutParams.WRAP_CONTENT
            		);
                	chipMove.setMargins(X-70, Y-22, 0, 0);
                	chipBtn5.setLayoutParams(chipMove);
                	curHover = 0;
                	
                	
                	if(X>=(160*pixelDens)&&X<=(250*pixelDens)){//get the screen pixel density change to fit your own position that you want the triple bet to go to
                		if(Y>=(120*pixelDens)&&Y<=(210*pixelDens)){// screen selection changes too
                			tripOver.setAlpha(1000);
                			curHover = 1;
                		}else{
                			tripOver.setAlpha(0);
                		}
                	}else{
                		tripOver.setAlpha(0);
                	}
                	
                	if(X>=(50*pixelDens)&&X<=(130*pixelDens)){
                		if(Y>=(215*pixelDens)&&Y<=(295*pixelDens)){
                			pairOver.setAlpha(1000);
                			curHover = 2;
                		}else{
                			pairOver.setAlpha(0);
                		}
                	}else{
                		pairOver.setAlpha(0);
                	}
            		}
                	
            	}
                return false;
            }

        });
    }
    /**
     * Clears the kept stake and all chip images without refunding anything, since a settled hand's
     * stake was already paid or lost. Emptying both lists stops the deal button from replaying
     * them.
     */
    public void rebetReset(){
    	curBet = 0;
		pairBet = 0;
		betText.setText("");
		pairText.setText("");
		clearChipWin();
		clearChipRaise();
		clearChipBet();
		clearChipPairBet();
        for(int i=betList.size()-1;i>=0;i--){
        	betList.remove(i);
        }
        for(int i=pairList.size()-1;i>=0;i--){
			pairList.remove(i);
		}
        isRebet = false;
		dealBtn.setBackgroundResource(R.drawable.carrdeal);
    }
    /**
     * Records one ante chip, grows curBet and stacks its image. Callers have already taken the
     * chip from chipCount, or, on a rebet, the whole stake.
     */
    public void writeChipBet(int value){
    	if(isSound){
    		chipsound.start();
    	}
    	betList.add(value);
    	curBet+=value;
		betText.setText("$"+curBet);
		 ImageView i = new ImageView(this);
		
		
		if(value==5){
			i.setImageResource(R.drawable.s5);
	    	
		}
		if(value==25){
			i.setImageResource(R.drawable.s25);
	    	
		}
		if(value==100){
			i.setImageResource(R.drawable.s100);
	    	
		}
        Random randomGenerator = new Random();
        int j = randomGenerator.nextInt(4);
        // Example: with two chips already placed, curTopPad is -12, so the top padding is 132 dp.
        // The left padding jitters between 135 and 138 dp.
        i.setPadding((int)((135+j)*pixelDens), (int)((curTopPad+144)*pixelDens), 0, 0);
        betHolder.addView(i);
        curTopPad-=6;
    }
    /**
     * Pair plus twin of writeChipBet, stacking at 24 dp across and 237 dp down.
     */
    public void writeChipPair(int value){
    	if(isSound){
    		chipsound.start();
    	}
    	pairList.add(value);
    	pairBet+=value;
		pairText.setText("$"+pairBet);
		 ImageView i = new ImageView(this);
		
		
		if(value==5){
			i.setImageResource(R.drawable.s5);
	    	
		}
		if(value==25){
			i.setImageResource(R.drawable.s25);
	    	
		}
		if(value==100){
			i.setImageResource(R.drawable.s100);
	    	
		}
        Random randomGenerator = new Random();
        int j = randomGenerator.nextInt(4);
        i.setPadding((int)((24+j)*pixelDens), (int)((curTopPadPair+237)*pixelDens), 0, 0);
        pairBetHolder.addView(i);
        curTopPadPair-=6;
    }
    /**
     * Draws a copy of each ante chip on the raise spot, since the raise equals the ante. curY is
     * local, so each call restarts at 237 dp. curBet is untouched because raiseBtn charges the
     * amount itself.
     */
    public void writeRaiseBets(){
    	if(isSound){
    		chipsound.start();
    	}
    	int curY=0;
    	for(int j=0;j<betList.size();j++){
			 ImageView i = new ImageView(this);
				if(betList.get(j)==5){
					i.setImageResource(R.drawable.s5);
			    	
				}
				if(betList.get(j)==25){
					i.setImageResource(R.drawable.s25);
			    	
				}
				if(betList.get(j)==100){
					i.setImageResource(R.drawable.s100);
			    	
				}
		        Random randomGenerator = new Random();
		        int k = randomGenerator.nextInt(4);
		        i.setPadding((int)((135+k)*pixelDens), (int)((curY+237)*pixelDens), 0, 0);
		        raiseHolder.addView(i);
		        curY-=6;
			}
    }
    /**
     * Empties both card areas. It runs when a new bet begins and before a rebet deal.
     */
    public void clearCards(){
    	cardHolder.removeAllViewsInLayout();
    	dealCardHolder.removeAllViewsInLayout();
    }
    public void clearChipBet(){
    
    	// Walks from the last child down, so each removal leaves the indexes still to visit
    	// unchanged. The cast expects every child to be an ImageView.
    	for(int i=betHolder.getChildCount()-1;i>=0;i--){
    		ImageView im = (ImageView)betHolder.getChildAt(i);
    		betHolder.removeView(im);
    	}
    }
    public void clearChipWin(){
        
    	for(int i=betWin.getChildCount()-1;i>=0;i--){
    		ImageView im = (ImageView)betWin.getChildAt(i);
    		betWin.removeView(im);
    	}
    }
    public void clearChipRaise(){
    	
    	for(int i=raiseHolder.getChildCount()-1;i>=0;i--){
    		ImageView im = (ImageView)raiseHolder.getChildAt(i);
    		raiseHolder.removeView(im);
    	}
    }
    public void clearChipPairBet(){
    	
    	for(int i=pairBetHolder.getChildCount()-1;i>=0;i--){
    		ImageView im = (ImageView)pairBetHolder.getChildAt(i);
    		pairBetHolder.removeView(im);
    	}
    }
    /**
     * Wires deal, raise, fold, clear, sound, cashier and help. The first four drive a hand; the
     * last three are settings and dialogs.
     */
    public void createGameButtonClasses(){
    	dealBtn = (ImageButton) findViewById(R.id.dealbtn);
    	dealBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	TextView debugText = (TextView)findViewById(R.id.debugText);
            	debugText.setText("");
            	// Saves the balance before dealing. Stakes are already taken out at this point,
            	// except on a rebet, where they are taken just below and the balance saved again.
            	writeChips();
            	// A rebet needs the full previous stake, ante plus pair plus, to be affordable
            	// again.
            	if(isRebet&&!checkBalance(curBet+pairBet)){
            		warnChipBalance();
            	}else if(isRebet){
            		// Example: balance 1900 with a last bet of ante 25 and pair 5 becomes 1870,
            		// and it is saved at once.
            		chipCount = (chipCount-curBet-pairBet);
            		chipText.setText("$"+chipCount);
            		writeChips();
            		// The sums are zeroed before replay so that writeChipBet and writeChipPair
            		// rebuild them from the lists.
            		curBet = 0;
            		pairBet = 0;
            		clearChipWin();
    				clearChipRaise();
    				clearChipBet();
    				clearChipPairBet();
    				if(cardHolder.getChildCount()>0){
    					clearCards();
    				}
    				
    				int tempVal;
    				// Each value is removed from the tail and appended again by writeChipBet, so
    				// the sum is kept. [5,25,100] ends as [100,25,5], which only changes the
    				// stacking order of the images.
    				for(int i=betList.size()-1;i>=0;i--){
    		        	tempVal = betList.get(i);
    		        	betList.remove(i);
    		        	writeChipBet(tempVal);
    		        }
    		        for(int i=pairList.size()-1;i>=0;i--){
    		        	tempVal = pairList.get(i);
    					pairList.remove(i);
    					writeChipPair(tempVal);
    				}
    		        isRebet = false;
    				dealBtn.setBackgroundResource(R.drawable.carrdeal);
    				// The deck is shuffled and the counter reset before dealCards, which uses
    				// curCardDeal to pick each card's face and spot.
    				myDeck.shuffle();
    				curCardDeal=0;
    				hideDealClear();
    				dealCards();
            	}else{
            		// Chips were already charged when dropped, so a deal only needs a nonzero
            		// ante; a pair plus bet alone is refused.
            		if(curBet>0){
            			myDeck.shuffle();
            			curCardDeal=0;
            			hideDealClear();
            			dealCards();
            		}else{
            			AlertDialog alertDialog;
           			 	alertDialog = new AlertDialog.Builder(TestGraphics.this).create();
           			 	alertDialog.setTitle("No Chips Bet");
           			 	alertDialog.setMessage("Please place a bet.");
           			 	alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
						
           			 		@Override
           			 		public void onClick(DialogInterface dialog, int which) {
					
           			 		}
           			 	});
           			 	alertDialog.show();
            		}
            		
            	}
            	
            }
        });
    	raiseBtn = (ImageButton) findViewById(R.id.raisebtn);
    	raiseBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// The raise equals the ante, so it needs curBet more chips.
            	if(checkBalance(curBet)){
            		chipCount = chipCount-curBet;
            		chipText.setText("$"+chipCount);
            		hideActionClear();
            		// Lifts the dealer's face-down cards from their row at y 2 to -96 dp over 500
            		// ms, with x at 94, 124 or 154 dp by index. showDealerCards then brings them
            		// back face up.
            		for(int j=0;j<dealCardHolder.getChildCount();j++){
        				ImageView i = (ImageView)dealCardHolder.getChildAt(j);
        				int fromX = 124;
        				if(j==0){
        					fromX = 94;
        				}
        				if(j==2){
        					fromX = 154;
        				}
        				
        				moveView(i,fromX,fromX,2,-96,500);
        			}
            		   Handler handler = new Handler(); 
            	        handler.postDelayed(new Runnable() { 
            	             public void run() { 
            	            	 showDealerCards();
            	            	
            	             } 
            	        }, 500); 
            	      writeRaiseBets();
            	      // isRebet is set before compareHands runs, so the deal button offers the
            	      // same bet again once the hand is settled.
            	      isRebet = true;
            		  dealBtn.setBackgroundResource(R.drawable.carrrebet);
            	}else{
            		warnChipBalance();
            	}
            	
            }
        });
    	foldBtn = (ImageButton) findViewById(R.id.foldbtn);
    	foldBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// The stakes were already taken when placed, so folding leaves chipCount unchanged
            	// and only saves it.
            	writeChips();
            	for(int j=0;j<betHolder.getChildCount();j++){
    				ImageView i = (ImageView)betHolder.getChildAt(j);
    				int[] loc = new int[2];
    				i.getLocationOnScreen(loc);
    				moveView(i,loc[0],loc[0],loc[1],-296,400);
    			}
    			
    			for(int j=0;j<pairBetHolder.getChildCount();j++){
    				ImageView i = (ImageView)pairBetHolder.getChildAt(j);
    				int[] loc = new int[2];
    				i.getLocationOnScreen(loc);
    				moveView(i,loc[0],loc[0],loc[1],-396,400);
    			}
    			int total = curBet+pairBet;
    			TextView debugText = (TextView)findViewById(R.id.debugText);
                // The loss shown is ante plus pair plus, since no raise is placed when folding.
                debugText.setText("You lost $"+Math.abs(total));
    			hideActionClear();
            	  
            	  // At 1000 ms the cards slide off the top and rebet is offered. At 1500 ms the
            	  // chips and cards are removed and deal and clear return. curBet and pairBet are
            	  // kept for a rebet.
            	  Handler handler = new Handler(); 
         	        handler.postDelayed(new Runnable() { 
         	             public void run() { 
        	            	for(int j=0;j<dealCardHolder.getChildCount();j++){
        	    				ImageView i = (ImageView)dealCardHolder.getChildAt(j);
        	    				int fromX = 124;
        	    				if(j==0){
        	    					fromX = 94;
        	    				}
        	    				if(j==2){
        	    					fromX = 154;
        	    				}
        	    				
        	    				moveView(i,fromX,fromX,2,-96,500);
        	    			}
        	    			
        	    			for(int j=0;j<cardHolder.getChildCount();j++){
        	    				ImageView i = (ImageView)cardHolder.getChildAt(j);
        	    				int fromX = 124;
        	    				if(j==0){
        	    					fromX = 94;
        	    				}
        	    				if(j==2){
        	    					fromX = 154;
        	    				}
        	    				
        	    				moveView(i,fromX,fromX,299,-96,400);
        	    			}
        	    			isRebet = true;
        					dealBtn.setBackgroundResource(R.drawable.carrrebet);
        					curTopPadPair = 0;
        					curTopPad = 0;
        					betText.setText("");
        					pairText.setText("");
         	             } 
         	        }, 1000); 
                Handler handler1 = new Handler(); 
     	        handler1.postDelayed(new Runnable() { 
     	             public void run() { 
     	            	clearChipBet();
     					clearChipPairBet();
     					clearCards();
     					showDealClear();
     					
     	             } 
     	         }, 1500); 
            	  
            	  
                  
               
                // The dealer's faces are set right away, so they show while the chips leave.
                int[] cardPics = myDeck.returnDealerCardsPic();
    			for(int j=0;j<dealCardHolder.getChildCount();j++){
    				ImageView i = (ImageView)dealCardHolder.getChildAt(j);
    				i.setImageResource(getCardImage(cardPics[j]));
    				
    			}
    			
            }
        });
    	clearBtn = (ImageButton) findViewById(R.id.clearbtn);
    	clearBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	curTopPad = curTopPadPair = 0;
				for(int i=betList.size()-1;i>=0;i--){
		        	betList.remove(i);
		        }
		        for(int i=pairList.size()-1;i>=0;i--){
					pairList.remove(i);
				}
             // Before a hand, the stakes on the table go back to the balance. After a settled hand
             // (isRebet) they were already paid or lost, so only the display clears. Example:
             // balance 1970 with ante 25 and pair 5 becomes 2000.
             if(!isRebet){
            	 chipCount = (chipCount+curBet+pairBet);
             }
                
                chipText.setText("$"+chipCount);
                pairBet = curBet = 0;
                betText.setText("");
        		pairText.setText("");
        		clearChipWin();
				clearChipRaise();
				clearChipBet();
				clearChipPairBet();
				if(isRebet){
					isRebet = false;
				}
				dealBtn.setBackgroundResource(R.drawable.carrdeal);
            	
            }
        });
    	soundBtn = (ImageButton)findViewById(R.id.soundBtn);
    	// Flips the sound flag and saves it at once under "savedSound", the key onCreate reads.
    	soundBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        
                if(isSound){
                	isSound = false;
                }else{
                	isSound = true;
                }
            	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(myApp);
                SharedPreferences.Editor editor = prefs.edit();
            	editor.putBoolean("savedSound", isSound);
                editor.commit();
                if(isSound){
                	soundBtn.setImageResource(R.drawable.soundon);
                }else{
                	soundBtn.setImageResource(R.drawable.soundoff);
                }

            }
        });
    	cashierBtn = (ImageButton)findViewById(R.id.cashierBtn);
    	cashierBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	// Chips can be bought only below 2000, and buyChips caps the result at 2000.
            	// Cancelling the list calls finish(), which closes this activity.
            	if(chipCount<2000){
            		final CharSequence[] items = {"$100", "$500", "$1000"};
                	AlertDialog.Builder ab = new AlertDialog.Builder(myApp);
                	 ab.setOnCancelListener(new DialogInterface.OnCancelListener() {
                             @Override
                             public void onCancel(DialogInterface dialog) {
                                 finish();
                             }
                         });
                	ab.setTitle("Buy Chips");
                	ab.setItems(items, new DialogInterface.OnClickListener() {
                	    public void onClick(DialogInterface d, int choice) {
                	    	// The choice index follows the items array: 0 is 100, 1 is 500,
                	    	// anything else is 1000.
                	    	if(choice == 0){
                	    		buyChips(100);
                	    	}else if(choice ==1){
                	    		buyChips(500);
                	    	}else{
                	    		buyChips(1000);
                	    	}
                	    	
                	       
                	    }
                	});
                	ab.show();
            	}else{
            		AlertDialog.Builder builder = new AlertDialog.Builder(myApp);
                	builder.setMessage("You cannot purchase chips until your balance is below $2000")
                	       .setCancelable(false)
                	       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                	           public void onClick(DialogInterface dialog, int id) {
                	              
                	           }
                	       });
                	AlertDialog alert = builder.create();
                	alert.show();
            	}
            	

            }
        });
    	
    	helpBtn = (ImageButton)findViewById(R.id.helpBtn);
    	helpBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	 // Choosing Yes opens the rules page in a browser through an ACTION_VIEW intent;
            	 // No does nothing.
            	 AlertDialog.Builder builder = new AlertDialog.Builder(myApp);
          	builder.setMessage("This game uses the rules from WizardofOdds.com\nWould you like to view the rules?")
          	       .setCancelable(false)
          	       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
          	           public void onClick(DialogInterface dialog, int id) {
          	        	 Uri uriUrl = Uri.parse("http://wizardofodds.com/threecardpoker");
       				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
       				startActivity(launchBrowser);
          	           }
          	       }).setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					 
				}
			});
          	AlertDialog alert = builder.create();
          	alert.show();
            }
        });
    }
    
    /**
     * Example: 1800 plus 500 is capped to 2000, while 1200 plus 500 gives 1700. The new balance is
     * stored only at the next writeChips.
     */
    public void buyChips(int amount){
    	if(chipCount+amount>2000){
    		chipCount = 2000;
    		chipText.setText("$"+chipCount);
    	}else{
    		chipCount = chipCount+amount;
    		chipText.setText("$"+chipCount);
    	}
    }
    /**
     * Sets the dealer's faces and slides the cards from -96 back down to 2 dp over 500 ms.
     * compareHands runs at 500 ms, when the slide ends, and showDealClear reopens betting at 1000
     * ms.
     */
    public void showDealerCards(){
    	int[] cardPics = myDeck.returnDealerCardsPic();
		for(int j=0;j<dealCardHolder.getChildCount();j++){
			ImageView i = (ImageView)dealCardHolder.getChildAt(j);
			i.setImageResource(getCardImage(cardPics[j]));
			int fromX = 124;
			if(j==0){
				fromX = 94;
			}
			if(j==2){
				fromX = 154;
			}
			
			moveView(i,fromX,fromX,-96,2,500);
		}
		  Handler handler1 = new Handler(); 
	        handler1.postDelayed(new Runnable() { 
	             public void run() { 
					compareHands();
					
	             } 
	         }, 500); 
		    Handler handler = new Handler(); 
	        handler.postDelayed(new Runnable() { 
	             public void run() { 
	            	showDealClear();
	            	
	             } 
	        }, 1000); 
    }
    /**
     * Settles ante, raise, ante bonus and pair plus. It adds payouts to win, adds back every stake
     * not taken, and reports the net change. It expects chipCount to already lack the ante, raise
     * and pair plus stakes.
     */
    public void compareHands(){
    	int win = 0;
    	// CardCheck is built from the player's and dealer's values and suits held by myDeck.
    	CardCheck check = new CardCheck(myDeck.returnPlayerCardsVal(),myDeck.returnPlayerCardsSuit(),myDeck.returnDealerCardsVal(),myDeck.returnDealerCardsSuit());
		int compare = check.doCompare();
		TextView debugText = (TextView)findViewById(R.id.debugText);
		 int[] loc = new int[2];
		boolean tookBet = false;
		boolean tookPair = false;
		// When the dealer qualifies: compare 1 pays ante and raise one to one, compare 2 takes
		// both, and any other value is a push that returns them. The outcome text set in this
		// branch is replaced by the won or lost message at the end.
		if(check.CheckQualify()){
	    	if(compare==1){
	    		int curY = 0;
	    		win+=curBet*2;
	    		
	    		for(int j=0;j<betList.size();j++){
					if(isSound){
			    		chipsound.start();
			    	}
	    			ImageView image = new ImageView(this);
	    			if(betList.get(j)==5){
	    				image.setImageResource(R.drawable.s5);
				    	
	    			}
	    			if(betList.get(j)==25){
	    				image.setImageResource(R.drawable.s25);
				    	
	    			}
	    			if(betList.get(j)==100){
	    				image.setImageResource(R.drawable.s100);
				    	
	    			}
	    	        Random randomGenerator = new Random();
	    	        int k = randomGenerator.nextInt(4);
		        	betWin.addView(image);
		        	// Each win chip flies from 135,-50 dp to a stack beside the ante at x 180–183,
		        	// y 144, the row writeChipBet uses.
		        	moveView(image,135,(180+k),-50,curY+144,500);
		        	
		        	curY-=6;
	    		}
	    		 curY = 0;
		    		
		    		for(int j=0;j<betList.size();j++){
		    			if(isSound){
				    		chipsound.start();
				    	}
		    			ImageView image = new ImageView(this);
		    			if(betList.get(j)==5){
		    				image.setImageResource(R.drawable.s5);
					    	
		    			}
		    			if(betList.get(j)==25){
		    				image.setImageResource(R.drawable.s25);
					    	
		    			}
		    			if(betList.get(j)==100){
		    				image.setImageResource(R.drawable.s100);
					    	
		    			}
		    	        Random randomGenerator = new Random();
		    	        int k = randomGenerator.nextInt(4);
			        	betWin.addView(image);
			        	// The second stack pays the raise and lands at y 237, the raise row used
			        	// by writeRaiseBets.
			        	moveView(image,135,(180+k),-50,curY+237,500);
			        	
			        	curY-=6;
		    		}
	    		
	    	
	    		
	    		debugText.setText("Player wins");//player wins
	    	}else if(compare==2){
	    		
	    		// tookBet stops ante and raise from being added back below.
	    		tookBet = true;
	    		for(int j=0;j<betHolder.getChildCount();j++){
	    			ImageView i = (ImageView)betHolder.getChildAt(j);
	    			i.getLocationOnScreen(loc);
	    			moveView(i,loc[0],loc[0],loc[1],-296,400);
	    		}
	    		
	    		for(int j=0;j<raiseHolder.getChildCount();j++){
	    			ImageView i = (ImageView)raiseHolder.getChildAt(j);
	    			i.getLocationOnScreen(loc);
	    			moveView(i,loc[0],loc[0],loc[1],-396,400);
	    		}
	    		 Handler handler1 = new Handler(); 
	    	        handler1.postDelayed(new Runnable() { 
	    	             public void run() { 
	    	            	 clearChipBet();
		    	            	clearChipRaise();
	    	             } 
	    	        }, 500); 
	    		
	    		
	    		debugText.setText("Dealer wins");//dealer wins
	    	}else{
	    		debugText.setText("Push");
	    	}
			
		}else{
			// When the dealer does not qualify, only the ante wins one to one. The raise comes
			// back with the ante through the !tookBet step below.
			int curY = 0;
    		win+=curBet;
    		
    		for(int j=0;j<betList.size();j++){
				if(isSound){
		    		chipsound.start();
		    	}
    			ImageView image = new ImageView(this);
    			if(betList.get(j)==5){
    				image.setImageResource(R.drawable.s5);
			    	
    			}
    			if(betList.get(j)==25){
    				image.setImageResource(R.drawable.s25);
			    	
    			}
    			if(betList.get(j)==100){
    				image.setImageResource(R.drawable.s100);
			    	
    			}
    	        Random randomGenerator = new Random();
    	        int k = randomGenerator.nextInt(4);
	        	betWin.addView(image);
	        	moveView(image,135,(180+k),-50,curY+144,500);
	        	
	        	curY-=6;
    		}
		}
		// The ante bonus is checked apart from who won. Example: curBet 25 with a multiplier of 2
		// adds 50 and draws the ante chips twice.
		if(check.checkAnteBonuss()>0){
			int antMulti = check.checkAnteBonuss();
			int curY = 0;
    		win+=curBet*antMulti;
			for(int n=0;n<antMulti;n++){
				for(int j=0;j<betList.size();j++){
					if(isSound){
			    		chipsound.start();
			    	}
	    			ImageView image = new ImageView(this);
	    			if(betList.get(j)==5){
	    				image.setImageResource(R.drawable.s5);
				    	
	    			}
	    			if(betList.get(j)==25){
	    				image.setImageResource(R.drawable.s25);
				    	
	    			}
	    			if(betList.get(j)==100){
	    				image.setImageResource(R.drawable.s100);
				    	
	    			}
	    	        Random randomGenerator = new Random();
	    	        int k = randomGenerator.nextInt(4);
		        	betWin.addView(image);
		        	moveView(image,135,(83+k),-50,curY+144,500);
		        	
		        	curY-=6;
	    		}
			}
			 
    		
		}
		// Pair plus pays pairBet times the multiplier. With no multiplier the pair stake is lost,
		// its chips slide off, and they are removed after 500 ms.
		if(check.checkPlus()>0){
			int pluswin = check.checkPlus();
			int curY = 0;
    		win+=pairBet*pluswin;
    		
    		for(int d=0;d<pluswin;d++){
    			for(int j=0;j<pairList.size();j++){
    				if(isSound){
    		    		chipsound.start();
    		    	}
	    			ImageView image = new ImageView(this);
	    			if(pairList.get(j)==5){
	    				image.setImageResource(R.drawable.s5);
				    	
	    			}
	    			if(pairList.get(j)==25){
	    				image.setImageResource(R.drawable.s25);
				    	
	    			}
	    			if(pairList.get(j)==100){
	    				image.setImageResource(R.drawable.s100);
				    	
	    			}
	    	        Random randomGenerator = new Random();
	    	        int k = randomGenerator.nextInt(4);
		        	betWin.addView(image);
		        	moveView(image,135,(68+k),-50,curY+237,500);
		        	
		        	curY-=6;
	    		}
    		}
    		 
	    		
	    		
		}else{
			tookPair = true;
			for(int j=0;j<pairBetHolder.getChildCount();j++){
				ImageView i = (ImageView)pairBetHolder.getChildAt(j);
				i.getLocationOnScreen(loc);
				moveView(i,loc[0],loc[0],loc[1],-396,400);
			}
			  Handler handler1 = new Handler(); 
	    	        handler1.postDelayed(new Runnable() { 
	    	             public void run() { 
				clearChipPairBet();
	    	             } 
	    	        }, 500); 
		}
		
    	// start is the balance if every stake came back unchanged. Example: ante 25, no pair,
    	// balance 1950 after ante and raise: start is 2000. A player win adds 50 in win plus 50 of
    	// stakes back, giving 2050, so diff is -50 and the text reads "You won $50".
    	int start = chipCount+pairBet+(curBet*2);
    	chipCount+=win;
        if(!tookPair){
        	chipCount+=pairBet;
        }
    	if(!tookBet){
        	chipCount+=curBet*2;
    	}
    	chipText.setText("$"+chipCount);
    	int diff = start-chipCount;
    	// diff below zero means the balance rose. The message then shows that rise.
    	if(diff<0){
    		debugText.setText("You won $"+Math.abs(diff));
    	}else if(diff>0){
    		debugText.setText("You lost $"+Math.abs(diff));
    	}else{
    		debugText.setText("You broke even");
    	}
    	// The stack offsets reset for the next bet, and the settled balance is saved.
    	curTopPadPair = 0;
		curTopPad = 0;
		writeChips();
    }
    /**
     * Values 1 to 52 map to card1 to card52. Any other value, 0 included, gives the back image.
     */
    public int getCardImage(int card){
		int retCard = R.drawable.back;
		if(card==1){
			retCard = R.drawable.card1;
		}
		if(card==2){
			retCard = R.drawable.card2;
		}
		if(card==3){
			retCard = R.drawable.card3;
		}
		if(card==4){
			retCard = R.drawable.card4;
		}
		if(card==5){
			retCard = R.drawable.card5;
		}
		if(card==6){
			retCard = R.drawable.card6;
		}
		if(card==7){
			retCard = R.drawable.card7;
		}
		if(card==8){
			retCard = R.drawable.card8;
		}
		if(card==9){
			retCard = R.drawable.card9;
		}
		if(card==10){
			retCard = R.drawable.card10;
		}
		if(card==11){
			retCard = R.drawable.card11;
		}
		if(card==12){
			retCard = R.drawable.card12;
		}
		if(card==13){
			retCard = R.drawable.card13;
		}
		if(card==14){
			retCard = R.drawable.card14;
		}
		if(card==15){
			retCard = R.drawable.card15;
		}
		if(card==16){
			retCard = R.drawable.card16;
		}
		if(card==17){
			retCard = R.drawable.card17;
		}
		if(card==18){
			retCard = R.drawable.card18;
		}
		if(card==19){
			retCard = R.drawable.card19;
		}
		if(card==20){
			retCard = R.drawable.card20;
		}
		if(card==21){
			retCard = R.drawable.card21;
		}
		if(card==22){
			retCard = R.drawable.card22;
		}
		if(card==23){
			retCard = R.drawable.card23;
		}
		if(card==24){
			retCard = R.drawable.card24;
		}
		if(card==25){
			retCard = R.drawable.card25;
		}
		if(card==26){
			retCard = R.drawable.card26;
		}
		if(card==27){
			retCard = R.drawable.card27;
		}
		if(card==28){
			retCard = R.drawable.card28;
		}
		if(card==29){
			retCard = R.drawable.card29;
		}
		if(card==30){
			retCard = R.drawable.card30;
		}
		if(card==31){
			retCard = R.drawable.card31;
		}
		if(card==32){
			retCard = R.drawable.card32;
		}
		if(card==33){
			retCard = R.drawable.card33;
		}
		if(card==34){
			retCard = R.drawable.card34;
		}
		if(card==35){
			retCard = R.drawable.card35;
		}
		if(card==36){
			retCard = R.drawable.card36;
		}
		if(card==37){
			retCard = R.drawable.card37;
		}
		if(card==38){
			retCard = R.drawable.card38;
		}
		if(card==39){
			retCard = R.drawable.card39;
		}
		if(card==40){
			retCard = R.drawable.card40;
		}
		if(card==41){
			retCard = R.drawable.card41;
		}
		if(card==42){
			retCard = R.drawable.card42;
		}
		if(card==43){
			retCard = R.drawable.card43;
		}
		if(card==44){
			retCard = R.drawable.card44;
		}
		if(card==45){
			retCard = R.drawable.card45;
		}
		if(card==46){
			retCard = R.drawable.card46;
		}
		if(card==47){
			retCard = R.drawable.card47;
		}
		if(card==48){
			retCard = R.drawable.card48;
		}
		if(card==49){
			retCard = R.drawable.card49;
		}
		if(card==50){
			retCard = R.drawable.card50;
		}
		if(card==51){
			retCard = R.drawable.card51;
		}
		if(card==52){
			retCard = R.drawable.card52;
		}
		
		return retCard;
	}
    public void dealCards(){
    	if(isSound){
    		dealsound.start();
    	}
    	ImageView i = new ImageView(this);
    	// The first three cards are the player's, dealt face up. The next three go to the dealer
    	// face down. incrementDeal advances the deck for all six.
    	if(curCardDeal<3){
    		i.setImageResource(getCardImage(myDeck.getNextPic()));
    	}else{
    		i.setImageResource(R.drawable.back);
    	}
    	myDeck.incrementDeal();
    	cardStartlp = new RelativeLayout.LayoutParams(
    		    RelativeLayout.LayoutParams.WRAP_CONTENT,
    		    RelativeLayout.LayoutParams.WRAP_CONTENT
    		);
    	if(curCardDeal<3){
    		cardHolder.addView(i,cardStartlp);
    	}else{
    		dealCardHolder.addView(i,cardStartlp);
    	}
    	
    	// Target spots: player row at y 299 and dealer row at y 2 dp, with x 94, 124 or 154 by
    	// place in the three. Example: curCardDeal 5 is the third dealer card, at 154,2.
    	int[] loc = new int[2];
    	loc[0]=124;
    	if(curCardDeal>2){
    		loc[1] = 2;
    	}else{
    		loc[1] = 299;
    	}
    	if(curCardDeal==0){
			loc[0]=94;
		}
		if(curCardDeal==2){
			loc[0]=154;
		}
		if(curCardDeal==3){
			loc[0]=94;
		}
		if(curCardDeal==5){
			loc[0]=154;
		}
    	// Every card flies in from 124,-96 dp over 500 ms.
    	moveView(i,124,loc[0],-96,loc[1],500);
    	curCardDeal++;
    	// Deals itself again every 500 ms. After the sixth card, raise and fold appear 500 ms
    	// later.
    	if(curCardDeal<6){
    		Handler handler = new Handler(); 
        	handler.postDelayed(new Runnable() { 
    	             public void run() { 
    	            	 dealCards();
    	             } 
    	         }, 500); 
    	}else{
    		Handler handler = new Handler(); 
        	handler.postDelayed(new Runnable() { 
    	             public void run() { 
    	            	 showActionClear();
    	             } 
    	         }, 500); 
    	}
    	
    }
    /**
     * Takes coordinates in dp and scales them to pixels. ABSOLUTE values are offsets from the
     * view's laid-out place, and fill-after holds the view at the end point. The layout itself
     * never moves, so callers pass a full start point each time.
     */
    public void moveView(View view,int fromX,int toX,int fromY,int toY,int time){
    	TranslateAnimation translate = new TranslateAnimation(
    	        TranslateAnimation.ABSOLUTE, (int)(fromX*pixelDens),
    	        TranslateAnimation.ABSOLUTE, (int)(toX*pixelDens),
    	        TranslateAnimation.ABSOLUTE, (int)(fromY*pixelDens),
    	        TranslateAnimation.ABSOLUTE, (int)(toY*pixelDens)
    	);
    	translate.setDuration(time);
       
        translate.setFillAfter(true);
        view.startAnimation(translate);
    }
    public void hideDealClear(){
  	  // Blocks chip drags for the whole hand, until showDealClear.
  	  canBet=false;
  	  Animation a;
  	  a= AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
  	  a.setFillAfter(true);
  	  a.reset();
  	  btnDealHide.clearAnimation();
  	  btnDealHide.startAnimation(a);
  	  // The buttons are made unclickable because a view animation moves only the drawing, not the
  	  // touch area.
  	  dealBtn.setClickable(false);
  	  clearBtn.setClickable(false);
  }
    /**
     * Hides raise and fold the same way, without touching canBet.
     */
    public void hideActionClear(){
    	  Animation a;
    	  a= AnimationUtils.loadAnimation(this, R.anim.buttonanimation);
    	  a.setFillAfter(true);
    	  a.reset();
    	  btnActionHide.clearAnimation();
    	  btnActionHide.startAnimation(a);
    	  raiseBtn.setClickable(false);
    	  foldBtn.setClickable(false);
    }
    
    /**
     * Returns the table to betting: chips can be dragged, and deal and clear work again.
     */
    public void showDealClear(){
    	  canBet=true;
    	  Animation a;
    	  a= AnimationUtils.loadAnimation(this, R.anim.buttonanimationshow);
    	  a.setFillAfter(true);
    	  a.reset();
    	  btnDealHide.clearAnimation();
    	  btnDealHide.startAnimation(a);
    	  dealBtn.setClickable(true);
    	  clearBtn.setClickable(true);
    }
    /**
     * Shows raise and fold once dealing ends.
     */
    public void showActionClear(){
    	  Animation a;
    	  a= AnimationUtils.loadAnimation(this, R.anim.buttonanimationshow);
    	  a.setFillAfter(true);
    	  a.reset();
    	  btnActionHide.clearAnimation();
    	  btnActionHide.startAnimation(a);
    	  raiseBtn.setClickable(true);
    	  foldBtn.setClickable(true);
    }
    
    
    public void setupAdWhirl() {
	    // Set up adwhirl targeting
    	AdWhirlTargeting.setKeywords("android droid poker gambling casino sportsbook");		// Optional, but probably helpful
    	AdWhirlTargeting.setTestMode(false);		// If in test mode, a test ad is always shown
    	
    	
    	// Set up the Google AdSense ad network 
	    AdWhirlAdapter.setGoogleAdSenseAppName("3 Card Poker");
	    AdWhirlAdapter.setGoogleAdSenseCompanyName("Example Studio");
	    AdWhirlAdapter.setGoogleAdSenseChannel("YOUR_ADSENSE_CHANNEL");
	    
	    // Get a reference to the AdWhirlLayout
	    AdWhirlLayout adWhirlLayout = (AdWhirlLayout) findViewById(R.id.adwhirl_layout);								
	    
	    // Calculate the proper width and height for the ad banner
	    float diWidth = 320; 
	    float diHeight = 52; 
	    float density = getResources().getDisplayMetrics().density; 
	    // The banner is limited to 320 by 52 dp; at density 2 that is 640 by 104 px.
	    int maxWidth = (int)(diWidth*density);
	    int maxHeight = (int)(diHeight*density);
	    
	    // Global Setup
	    adWhirlLayout.setAdWhirlInterface(this);
	    adWhirlLayout.setMaxWidth(maxWidth);				// This is how wide the AdWhirl banner can grow
	    adWhirlLayout.setMaxHeight(maxHeight);				// This is how tall the AdWhirl banner can grow
	}
    /**
     * Required by AdWhirlInterface; it only writes a log line.
     */
    @Override
	public void adWhirlGeneric() {
		Log.e("AdWhirl SDK","In adWhirlGeneric()");
	}
    /**
     * commit writes the balance to storage before returning. It is called before dealing, on fold
     * and after every settled hand.
     */
    public void writeChips(){
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("curChip", chipCount);
        editor.commit();
    }

}
