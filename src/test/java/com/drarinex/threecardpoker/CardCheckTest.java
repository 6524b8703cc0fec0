/*
 * Tests hand evaluation through CardCheck, whose constructor takes the player's and the dealer's
 * values and suits as separate arrays. The helpers split these out of value * 10 + suit codes.
 * doCompare returns 1 when the player's hand wins, 2 when the dealer's wins and 0 on a tie. The
 * last test checks the deck's picture, suit and value tables before and after a shuffle.
 */
package com.drarinex.threecardpoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cards are written value * 10 + suit: 141 is the ace of suit 1. */
@RunWith(RobolectricTestRunner.class)
public class CardCheckTest {

	static CardCheck check(int[] player, int[] dealer) {
		return new CardCheck(values(player), suits(player), values(dealer), suits(dealer));
	}

	static int[] values(int[] cards) {
		return new int[] { cards[0] / 10, cards[1] / 10, cards[2] / 10 };
	}

	static int[] suits(int[] cards) {
		return new int[] { cards[0] % 10, cards[1] % 10, cards[2] % 10 };
	}

	static int compare(int[] player, int[] dealer) {
		return check(player, dealer).doCompare();
	}

	@Test
	public void eachRankBeatsTheOneBelowAndPaysItsBonuses() {
		// The hands run from lowest rank to highest, so each neighbouring pair checks one rank
		// step in both directions. Bonuses are scored with the high-card hand 2-5-9 as the dealer.
		int[][] hands = {
				{ 21, 52, 93 }, // high card
				{ 31, 32, 84 }, // pair
				{ 21, 51, 91 }, // flush
				{ 42, 53, 61 }, // straight
				{ 71, 72, 73 }, // three of a kind
				{ 81, 91, 101 } }; // straight flush
		// Entries follow the ranks above: a straight pays ante bonus 1 and pair plus 6, and a
		// straight flush pays 5 and 40.
		int[] anteBonus = { 0, 0, 0, 1, 4, 5 };
		int[] pairPlus = { 0, 1, 4, 6, 30, 40 };
		for (int rank = 0; rank < hands.length; rank++) {
			CardCheck check = check(hands[rank], new int[] { 21, 52, 93 });
			assertEquals("ante bonus of rank " + rank, anteBonus[rank], check.checkAnteBonuss());
			assertEquals("pair plus of rank " + rank, pairPlus[rank], check.checkPlus());
			if (rank > 0) {
				assertEquals("rank " + rank, 1, compare(hands[rank], hands[rank - 1]));
				assertEquals("rank " + rank, 2, compare(hands[rank - 1], hands[rank]));
			}
		}
	}

	@Test
	public void equalRanksFallToPairsKickersAndHighCards() {
		// A pair of 5s with a 9 kicker beats a pair of 5s with an 8. A pair of 8s beats a pair of
		// 5s with an ace kicker. A-9-2 loses to A-9-3 and ties A-9-2 in other suits.
		assertEquals(1, compare(new int[] { 51, 52, 93 }, new int[] { 53, 54, 83 }));
		assertEquals(1, compare(new int[] { 81, 82, 33 }, new int[] { 51, 52, 143 }));
		assertEquals(2, compare(new int[] { 141, 92, 23 }, new int[] { 144, 93, 32 }));
		assertEquals(0, compare(new int[] { 141, 92, 23 }, new int[] { 144, 93, 22 }));
	}

	@Test
	public void aceTwoThreeIsTheLowestStraightAndQueenKingAceTheHighest() {
		int[] aceTwoThree = { 141, 22, 33 };
		// A-2-3 loses to 2-3-4, and Q-K-A beats it, so the ace counts low in that straight. The
		// last two checks repeat this with a straight flush on both sides.
		assertEquals(2, compare(aceTwoThree, new int[] { 21, 32, 43 }));
		assertEquals(1, compare(new int[] { 121, 132, 143 }, aceTwoThree));
		assertEquals(2, compare(new int[] { 141, 21, 31 }, new int[] { 22, 32, 42 }));
		assertEquals(1, compare(new int[] { 121, 131, 141 }, new int[] { 142, 22, 32 }));
	}

	@Test
	public void theDealerQualifiesWithAQueenHighOrBetter() {
		int[] player = { 21, 52, 93 };
		// Q-7-2 qualifies and J-9-4 does not. A pair of 2s qualifies even though its highest card
		// is only a 4.
		assertTrue(check(player, new int[] { 121, 72, 23 }).CheckQualify());
		assertFalse(check(player, new int[] { 111, 92, 43 }).CheckQualify());
		assertTrue(check(player, new int[] { 21, 22, 43 }).CheckQualify());
	}

	@Test
	public void aNewAndAShuffledDeckHoldFiftyTwoMatchingCards() {
		deck cards = new deck();
		for (int round = 0; round < 2; round++) {
			Set<Integer> pictures = new HashSet<>();
			for (int i = 0; i < 52; i++) {
				int picture = cards.cardPic[i];
				// Each picture number maps to a suit in blocks of 13 and to a rank within its
				// block. For example, picture 14 is suit 2, rank 1, which the deck values at 14
				// because the ace is high.
				int rank = (picture - 1) % 13 + 1;
				assertTrue(pictures.add(picture));
				assertEquals((picture - 1) / 13 + 1, cards.cardSuit[i]);
				assertEquals(rank == 1 ? 14 : rank, cards.cardVal[i]);
			}
			assertEquals(52, pictures.size());
			// The second round repeats the checks after a shuffle, so shuffling must move
			// pictures, suits and values together.
			cards.shuffle();
		}
	}
}
