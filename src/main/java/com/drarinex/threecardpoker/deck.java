package com.drarinex.threecardpoker;

import java.util.Random;

/**
 * Value, suit and picture live in three parallel arrays; index i in each describes the same card.
 */
public class deck 
{

	//these are arrays that hold the values, suit, and picture for each card
	//in the deck
	public int[] cardVal = new int[52];
	public int[] cardPic = new int[52];
	public int[] cardSuit= new int[52];
	
	//the current deal number 0 - 52
	int curDeal;
	
	public deck()
	{
		createDeck();
		
		//initialize curdeal to 0, which is used as a checker as needed
		curDeal = 0;
	}
	
	public void shuffle()
	{
		//Shuffle the deck, by switching cards with the numbers arrays as well
		curDeal = 0;
		int size = 52;
		Random randomGenerator = new Random();
		// Each pass swaps every position with a random one. curDeal is reset first so dealing
		// restarts at the top.
		for(int x=0;x<30;x++)
		{
			for(int i=0;i<size;i++)
			{
				int j = randomGenerator.nextInt(size);
				switchCards(i, j);
				
			}
				
		}
		
	}
	
	public void createDeck()
	{
		//create the deck
		//creates all values pictures and suits
		for(int i=1;i<53;i++)
		{
			// Cards 1-13 are suit 1, 14-26 suit 2, and so on. Rank 1 is the ace, valued 14. For
			// example i=27 gives 27%13=1, an ace of suit 3; i=26 gives 0, mapped to 13 of suit 2.
			int curcard;//holds rank 1-13
			if (i<14)
			{
				curcard=i;
			}
			else
			{
				curcard = i % 13;
				if (curcard == 0)
					curcard = 13;
			}

			int suit;
			int cardvalue;  
			//Generate Suit
			if (i<= 13)
				suit = 1;
			else if (i<= 26)
				suit = 2;
			else if (i<= 39)
				suit = 3;
			else
				suit = 4;
			
			//Check for Ace which has value of 14
			switch (curcard){
			case 1:
				cardvalue = 14;
				break;
			default:
				cardvalue = curcard;
			}
			//Add card picture number
			cardPic[i-1]=i;
			//Add card value, which is 2-14
			cardVal[i-1]=cardvalue;
			//Add card suit, which is 1-4
			cardSuit[i-1]=suit;
		}
		
		
		//Shuffle card order 
		int size = 52;
		Random randomGenerator = new Random();
		for(int x=0;x<50;x++)
		{
			for(int i=0;i<size;i++)
			{
				int j = randomGenerator.nextInt(size);
				switchCards(i, j);
				
			}
				
		}
	}
	
	//function that switch a card at one position with another in all three arrays
	public void switchCards(int card,int otherCard)
	{
		// All three arrays must swap together or a card's value, suit and picture drift apart.
		int tempPic=cardPic[card];
		int tempSuit=cardSuit[card];
		int tempVal=cardVal[card];
		
		cardPic[card]=cardPic[otherCard];
		cardSuit[card]=cardSuit[otherCard];
		cardVal[card]=cardVal[otherCard];
		
		
		cardPic[otherCard]=tempPic;
		cardSuit[otherCard]=tempSuit;
		cardVal[otherCard]=tempVal;
		
	}
	
	//function that returns the dealers hand values from the dealer to check
	//for winner
	public int[] returnDealerCardsVal()
	{
		// The dealer holds positions 3-5 and the player 0-2. A new array is returned so a caller
		// sorting it leaves the deck order alone.
		int[] returnVal = new int[3];
		returnVal[0]=cardVal[3];
		returnVal[1]=cardVal[4];
		returnVal[2]=cardVal[5];
		
		return returnVal;
	}
	
	//function that returns the dealer's suits from the dealer
	public int[] returnDealerCardsSuit()
	{
		int[] returnVal = new int[3];
		returnVal[0]=cardSuit[3];
		returnVal[1]=cardSuit[4];
		returnVal[2]=cardSuit[5];
		
		return returnVal;
	}
	
	//function that returns the dealer pictures from the dealer
	public int[] returnDealerCardsPic()
	{
		int[] returnVal = new int[3];
		returnVal[0]=cardPic[3];
		returnVal[1]=cardPic[4];
		returnVal[2]=cardPic[5];
		
		return returnVal;
	}
	
	//function that returns the value of the current cards the
	//player is holding in a int[]
	public int[] returnPlayerCardsVal()
	{
		int[] returnVal = new int[3];
		returnVal[0]=cardVal[0];
		returnVal[1]=cardVal[1];
		returnVal[2]=cardVal[2];
		
		return returnVal;
	}
	//function that returns the suit of the current cards the
	//player is holding in a int[]
	public int[] returnPlayerCardsSuit()
	{
		int[] returnVal = new int[3];
		returnVal[0]=cardSuit[0];
		returnVal[1]=cardSuit[1];
		returnVal[2]=cardSuit[2];
		
		return returnVal;
	}
	
	//function that returns the value of the next card
	//in the deck
	public int getNextVal()
	{
		// Does not advance; call incrementDeal after reading. curDeal must stay below 52.
		return cardVal[curDeal];
	}
	
	//function that returns the suit of the next card
	//in the deck
	public int getNextSuit()
	{		
		return cardSuit[curDeal];
	}
	
	//function that returns the pic of the next card
	//in the deck
	public int getNextPic()
	{
		return cardPic[curDeal];
	}
	
	//incrementer that bumps the deal field up by one
	public void incrementDeal()
	{
		curDeal++;
	}
	

}
