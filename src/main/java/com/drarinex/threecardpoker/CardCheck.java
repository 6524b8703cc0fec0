package com.drarinex.threecardpoker;

import android.util.Log;

import java.util.Arrays;

/**
 * Ranks one player hand and one dealer hand at construction; the results are read back through
 * doCompare, checkPlus, checkAnteBonuss and CheckQualify.
 */
public class CardCheck 
{
	
	//0 for no
	//1 for player
	//2 for dealer
	int compare;
	/**
	 * Only the player's hand sets these; flush, pair and high card leave anteBonusWin at 0.
	 */
	int plusWin=0;
	int anteBonusWin=0;
	/**
	 * Selects which hand the check methods read and which high array they fill.
	 */
	boolean checkPlayer;
	boolean dealerQualify=false;
	
	int[] playerVal = new int[3];
	int[] playerSuit= new int[3];
	int[] dealVal   = new int[3];
	int[] dealSuit  = new int[3];
	int[] pHigh		= new int[3];
	int[] dHigh		= new int[3];
	
	public CardCheck(int[] pVal,int[] pSuit,int[] dVal,int[] dSuit)
	{
		playerVal=pVal;
		playerSuit=pSuit;
		dealVal=dVal;
		dealSuit=dSuit;
		
		// Sorts the caller's arrays in place. Suit arrays are not reordered, so suit i no longer
		// belongs to value i; only checkFlush reads suits, and it needs all three equal, so the
		// pairing doesn't matter.
		Arrays.sort(playerVal);
		Arrays.sort(dealVal);
		

		Log.i("Player","Vals: "+playerVal[0]+","+playerVal[1]+","+playerVal[2]+"  Suit: "+playerSuit[0]+","+playerSuit[1]+","+playerSuit[2]);
		Log.i("Dealer","Vals: "+dealVal[0]+","+dealVal[1]+","+dealVal[2]+"  Suit: "+dealSuit[0]+","+dealSuit[1]+","+dealSuit[2]);
		
		checkHands();
	}
	
	public int doCompare()
	{
		return compare;
	}
	
	public int checkPlus()
	{
		return plusWin;
	}
	
	public int checkAnteBonuss()
	{
		return anteBonusWin;
	}
	
	/**
	 * Rank codes are 0 high card, 1 pair, 2 flush, 3 straight, 4 three of a kind, 5 straight
	 * flush; compareHands orders hands by these numbers.
	 */
	public void checkHands()
	{
		
		int playerWin;
		int dealWin = 0;
		checkPlayer = true;
		
		
		/*
			playerVal and dealVal hold card values 2-14, sorted lowest to highest
			playerSuit and dealSuit hold suits 1-4
		*/ 
		
		if(checkFlush()) //is it flush
		{
			// Flush is tested first so a straight flush isn't scored as a plain straight.
			if(checkStraight()) //is it straight too (straight flush)
			{
				playerWin = 5; // win = straight flush
				plusWin=40;
				anteBonusWin=5; 
			}
			else
			{
				playerWin = 2; //win = flush
				plusWin=4;
			}
		}
		else
		{
			if(checkStraight())
			{
				playerWin = 3; // win = straight
				anteBonusWin= 1;
				plusWin = 6;
			}
			else
			{
				if(checkThreeOfAKind())
				{
					playerWin = 4;
					plusWin=30;
					anteBonusWin=4;
				}
				else
				{
					if(checkPair())
					{
						playerWin = 1;
						plusWin=1;
					}
					else
					{
						playerWin = 0;
						plusWin=0;
						// A high-card hand compares all three values, highest first.
						pHigh = playerVal;
					}
				}
			}
		}	
		
		// Must flip before the dealer pass, since every check method branches on this flag.
		checkPlayer = false;
		
		if(checkFlush())
		{
			if(checkStraight())
			{
				dealWin = 5;
			}
			else
			{
				dealWin = 2;
			}
		}
		else
		{
			if(checkStraight())
			{
				dealWin = 3;
			}
			else
			{
				if(checkThreeOfAKind())
				{
					dealWin = 4;
				}
				else
				{
					if(checkPair())
					{
						dealWin = 1;
					}
					else
					{
						dealWin = 0;
						dHigh = dealVal;
					}
				}
			}
		}
		
		
		//with no hand the dealer qualifies only with a card above jack
		if(dealWin<=0)
		{
			dealerQualify=false;
			for(int i=0;i<3;i++)
			{
				// Needs a queen (12) or better: 2,7,12 qualifies, 4,9,11 does not.
				if(dHigh[i]>11)
				{
					dealerQualify=true;
					break;
				}
			}
		}
		else
		{
			dealerQualify=true;
		}
		
		Log.i("Win","Player is "+playerWin);
		Log.i("Win","Dealer is "+dealWin);
		
		compare = compareHands(playerWin,dealWin);
		
	}
	
	/**
	 * Returns 0 for a push, 1 for the player, 2 for the dealer. Equal ranks fall to the high
	 * arrays, which each check method fills as it matches.
	 */
	public int compareHands(int playerWin,int dealerWin)
	{
		if(playerWin>dealerWin)
		{
			return 1;
		}
		else if(playerWin<dealerWin)
		{
			return 2;
		}
		else //the hands are the same
		{
			if(playerWin==1) //Pair
			{
				if (pHigh[0]>dHigh[0]) //Pair higher than dealer
					return 1;
				else if (dHigh[0]>pHigh[0]) //Dealer pair higher than players
					return 2;
				else //Pairs are the same, check if the kickers are higher
				{
					if (pHigh[1]>dHigh[1])
						return 1; //Player kicker was higher
					else if(dHigh[1]>pHigh[1])
						return 2;
					else //They are same so it is still a push
						return 0;
				}
			}
			else if (playerWin==2) //Flush
			{
				// Values are sorted ascending, so index 2 holds the highest card.
				if (pHigh[2]>dHigh[2]) //Player high card higher
					return 1;
				else if (dHigh[2]>pHigh[2]) //Dealer high card higher
					return 2;
				else //They are the same
				{
					if(dHigh[1]>pHigh[1]) //Dealer second card higher
						return 2;
					else if(dHigh[1]<pHigh[1])
						return 1;
					else //They are tied
					{
						if(dHigh[0]>pHigh[0])
							return 2;
						else if (dHigh[0]<pHigh[0])
							return 1;
						else
							return 0;
					}
				}
			}
			else if (playerWin==3) //straight
			{
				if (pHigh[2]>dHigh[2])
					return 1;
				else if(pHigh[2]==dHigh[2])
					return 0;
				else
					return 2;
			}
			else if(playerWin==4)
			{
				if(pHigh[0]>dHigh[0])
					return 1;
				else
					return 2;
			}
			else if(playerWin==5) //straight flush
			{
				if(pHigh[2]>dHigh[2])
					return 1;
				else if(pHigh[2]==dHigh[2])
					return 0;
				else
					return 2;
			}
			//if hands arent pair or 3of a kind or straight or flush, then its HC 
			else
			{
				if(pHigh[2]>dHigh[2])
					return 1;
				else if (dHigh[2]>pHigh[2])
					return 2;
				else
				{
					if(pHigh[1]>dHigh[1])
						return 1;
					else if(dHigh[1]>pHigh[1])
						return 2;
					else
					{
						if(pHigh[0]>dHigh[0])
							return 1;
						else if(dHigh[0]>pHigh[0])
							return 2;
						else
							return 0;
					}
				}
			}
		}
		
	}
	
	public boolean CheckQualify()
	{
		return dealerQualify;
	}
	
	public boolean checkFlush() //boolean is true if same suits
	{
		if(checkPlayer)
		{
			if(playerSuit[0]==playerSuit[1] && playerSuit[1]==playerSuit[2])
			{
				pHigh=playerVal;
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			if(dealSuit[0]==dealSuit[1] && dealSuit[1]==dealSuit[2])
			{
				
				dHigh=dealVal;
				return true;
			}
			else
			{
				return false;
			}
		}
		
	}
	
	public boolean checkStraight()
	{
		//check for regular straight
		if(checkPlayer)
		{
			if(playerVal[0]+1==playerVal[1] && playerVal[1]+1==playerVal[2])
			{
				pHigh=playerVal;
				return true;
			}
			//checks for straight where low card is ace ACE 2 3
			else if(playerVal[0]==2 && playerVal[2]==14 && playerVal[1]==3)
			{
				pHigh=new int[3];
				pHigh[0]=playerVal[2];
				pHigh[1]=playerVal[0];
				pHigh[2]=playerVal[1];
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			if(dealVal[0]+1==dealVal[1] && dealVal[1]+1==dealVal[2])
			{
				dHigh=dealVal;
				return true;
			}
			//checks for straight where low card is ace ACE 2 3
			else if(dealVal[0]==2 && dealVal[2]==14 && dealVal[1]==3)
			{
				dHigh=new int[3];
				dHigh[0]=dealVal[2];
				dHigh[1]=dealVal[0];
				dHigh[2]=dealVal[1];
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	public boolean checkThreeOfAKind() //boolean is true 3 of a kinds
	{
		if(checkPlayer)
		{
			if(playerVal[0]==playerVal[1] && playerVal[1]==playerVal[2])
			{
				pHigh=playerVal;
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			if(dealVal[0]==dealVal[1] && dealVal[1]==dealVal[2])
			{
				dHigh=dealVal;
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	public boolean checkPair() //true when 2 card values are same
	{
		if(checkPlayer)
		{
			// Sorted values put the pair at [0],[1] or [1],[2], and the odd card is the kicker.
			// 5,5,9 gives pair 5 kicker 9; 3,8,8 gives pair 8 kicker 3.
			if(playerVal[0]==playerVal[1])
			{
				pHigh[0]=playerVal[0];
				pHigh[1]=playerVal[2];
				return true;
			}
			else if(playerVal[1]==playerVal[2])
			{
				pHigh[0]=playerVal[1];
				pHigh[1]=playerVal[0];
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			if(dealVal[0]==dealVal[1])
			{
				dHigh[0]=dealVal[0];
				dHigh[1]=dealVal[2];
				return true;
			}
			else if(dealVal[1]==dealVal[2])
			{
				dHigh[0]=dealVal[1];
				dHigh[1]=dealVal[0];
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	
}
