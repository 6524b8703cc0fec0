/*
 * Plays whole rounds on a started table (bet, deal, raise or fold, rebet and clear), along with
 * the cashier, sound and help buttons. The tests check labels, card images, button states and the
 * saved curChip balance. Dealing and settling run as delayed main-looper tasks, so press clicks a
 * button and then advances the paused looper clock: 4 seconds for a deal, 2 for a raise or fold.
 * raise overwrites the dealt cards before raising, which lets each test fix the hands that get
 * settled.
 */
package com.drarinex.threecardpoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RoundTest extends Table {

	static void press(TestGraphics game, int button, int seconds) {
		game.findViewById(button).performClick();
		// The paused main looper runs posted delays only when its clock moves, so without idleFor
		// the cards and results would not be shown yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** Starts the table at this balance, bets 100 on the ante and 25 on pair plus, and deals. */
	static TestGraphics dealt(int balance) {
		// Clearing first makes the balance the only saved setting, since dealt runs several times
		// within one test.
		prefs().edit().clear().putInt("curChip", balance).commit();
		TestGraphics game = start();
		drop(game, R.id.chip100, ANTE);
		drop(game, R.id.chip25, PAIR);
		press(game, R.id.dealbtn, 4);
		return game;
	}

	/** Gives the player and then the dealer these cards, written value * 10 + suit, and raises. */
	static void raise(TestGraphics game, int... cards) {
		// Slots 0 to 2 hold the player's cards and slots 3 to 5 the dealer's, in the order the
		// arguments give.
		for (int i = 0; i < 6; i++) {
			int value = cards[i] / 10, suit = cards[i] % 10;
			game.myDeck.cardVal[i] = value;
			game.myDeck.cardSuit[i] = suit;
			// For an ace, 14 % 13 gives 1, so the ace of suit 2 becomes picture 13 + 1 = 14,
			// matching the deck's numbering.
			game.myDeck.cardPic[i] = (suit - 1) * 13 + value % 13;
		}
		press(game, R.id.raisebtn, 2);
	}

	@Test
	public void dealNeedsAnAnteThenDealsSixCards() {
		TestGraphics game = start();
		press(game, R.id.dealbtn, 4);
		// Dealing without an ante shows the No Chips Bet alert and lays no cards.
		assertEquals("No Chips Bet", alert().getTitle().toString());
		assertEquals(0, game.cardHolder.getChildCount());

		game = dealt(2000);
		for (int i = 0; i < 3; i++) {
			assertEquals(game.getCardImage(game.myDeck.cardPic[i]),
					image(((ImageView) game.cardHolder.getChildAt(i)).getDrawable()));
			// The player's cards are face up, and the dealer's are face down with the back image.
			assertEquals(R.drawable.back, image(((ImageView) game.dealCardHolder.getChildAt(i)).getDrawable()));
		}
		assertEquals(3, game.cardHolder.getChildCount());
		assertEquals(3, game.dealCardHolder.getChildCount());
		assertTrue(game.findViewById(R.id.raisebtn).isClickable());
		assertTrue(game.findViewById(R.id.foldbtn).isClickable());
		// Both stakes, 100 + 25, come off the saved balance at the deal, before any result.
		assertEquals(1875, prefs().getInt("curChip", 0));
	}

	@Test
	public void raiseSettlesTheHand() {
		// A straight beats the dealer's queen: ante and raise 1:1, ante bonus 1, pair plus 6.
		TestGraphics game = dealt(2000);
		raise(game, 42, 53, 61, 121, 82, 33);
		assertEquals("You won $450", text(game, R.id.debugText));
		assertEquals("$2450", text(game, R.id.chipText));
		assertEquals(2450, prefs().getInt("curChip", 0));

		game = dealt(2000);
		// K-9-4 loses to the dealer's pair of 5s, so ante, raise and pair plus are all lost: 100 +
		// 100 + 25 = 225, and 2000 - 225 = 1775.
		raise(game, 131, 92, 43, 51, 52, 23);
		assertEquals("You lost $225", text(game, R.id.debugText));
		assertEquals(1775, prefs().getInt("curChip", 0));

		// A dealer with jack high does not qualify: the ante pays 1:1 and the raise comes back.
		game = dealt(2000);
		// The player's pair of 9s pays pair plus 1 on 25, which with the ante's 100 makes 125.
		raise(game, 91, 92, 43, 111, 82, 33);
		assertEquals("You won $125", text(game, R.id.debugText));
		assertEquals(2125, prefs().getInt("curChip", 0));

		// From 100, the ante leaves $0, so the raise, which needs another 100, is refused.
		prefs().edit().putInt("curChip", 100).commit();
		game = start();
		drop(game, R.id.chip100, ANTE);
		press(game, R.id.dealbtn, 4);
		press(game, R.id.raisebtn, 2);
		assertEquals("You do not have enough chips.", alert().getTitle().toString());
		assertEquals("$0", text(game, R.id.chipText));
	}

	static TestGraphics folded() {
		TestGraphics game = dealt(2000);
		game.findViewById(R.id.foldbtn).performClick();
		// Folding turns the dealer's cards face up at once, before the looper advances. The result
		// text appears only after the 2 seconds.
		int[] dealer = game.myDeck.returnDealerCardsPic();
		for (int i = 0; i < 3; i++) {
			assertEquals(game.getCardImage(dealer[i]), image(((ImageView) game.dealCardHolder.getChildAt(i)).getDrawable()));
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return game;
	}

	@Test
	public void foldLosesTheStakesAndLeavesTheTableReadyToRebet() {
		TestGraphics game = folded();
		assertEquals("You lost $125", text(game, R.id.debugText));
		assertEquals("$1875", text(game, R.id.chipText));
		// After the fold, the ante stack and the player's cards are emptied, and the deal button
		// shows the rebet image.
		assertEquals(0, game.betHolder.getChildCount());
		assertEquals(0, game.cardHolder.getChildCount());
		assertEquals(R.drawable.carrrebet, image(game.findViewById(R.id.dealbtn).getBackground()));
	}

	@Test
	public void rebetChargesTheSameBetsAgainAndDeals() {
		TestGraphics game = folded();
		// Rebet takes the previous 100 and 25 again: 1875 - 125 = 1750.
		press(game, R.id.dealbtn, 4);
		assertEquals("$1750", text(game, R.id.chipText));
		assertEquals("$100", text(game, R.id.betText));
		assertEquals("$25", text(game, R.id.pairText));
		assertEquals(3, game.cardHolder.getChildCount());
		assertEquals(3, game.dealCardHolder.getChildCount());
		assertEquals(1750, prefs().getInt("curChip", 0));

		// From 150, the first round leaves 25, which is too little for another 125, so rebet
		// brings the alert and deals nothing.
		game = dealt(150);
		press(game, R.id.foldbtn, 2);
		press(game, R.id.dealbtn, 4);
		assertEquals("You do not have enough chips.", alert().getTitle().toString());
		assertEquals("$25", text(game, R.id.chipText));
		assertEquals(0, game.cardHolder.getChildCount());
	}

	@Test
	public void clearRefundsTheBetsOutsideRebetOnly() {
		TestGraphics game = start();
		drop(game, R.id.chip100, ANTE);
		drop(game, R.id.chip25, PAIR);
		// Before a deal, clear returns both stakes to the balance. After a fold it returns
		// nothing, because the stakes are already lost, and it switches the button back to the
		// deal image.
		press(game, R.id.clearbtn, 0);
		assertEquals("$2000", text(game, R.id.chipText));
		assertEquals("", text(game, R.id.betText));
		assertEquals(0, game.betHolder.getChildCount());
		assertEquals(0, game.pairBetHolder.getChildCount());

		game = folded();
		press(game, R.id.clearbtn, 0);
		assertEquals("$1875", text(game, R.id.chipText));
		assertEquals(R.drawable.carrdeal, image(game.findViewById(R.id.dealbtn).getBackground()));
	}

	@Test
	public void theCashierSellsChipsUpTo2000() {
		// From 1800, choosing item 1 shows $2000. At $2000 the cashier answers with a refusal
		// message instead.
		prefs().edit().putInt("curChip", 1800).commit();
		TestGraphics game = start();
		press(game, R.id.cashierBtn, 0);
		alert().clickOnItem(1);
		assertEquals("$2000", text(game, R.id.chipText));
		press(game, R.id.cashierBtn, 0);
		assertEquals("You cannot purchase chips until your balance is below $2000", alert().getMessage().toString());

		game = start();
		press(game, R.id.cashierBtn, 0);
		// Cancelling the cashier dialog, opened here at the saved $2000, finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}

	@Test
	public void soundTogglesAndIsSaved() {
		TestGraphics game = start();
		// Each press flips the icon and saves savedSound at once. The checks read it back with the
		// opposite default, so a missing key would fail.
		press(game, R.id.soundBtn, 0);
		assertEquals(R.drawable.soundoff, image(((ImageView) game.findViewById(R.id.soundBtn)).getDrawable()));
		assertFalse(prefs().getBoolean("savedSound", true));
		press(game, R.id.soundBtn, 0);
		assertEquals(R.drawable.soundon, image(((ImageView) game.findViewById(R.id.soundBtn)).getDrawable()));
		assertTrue(prefs().getBoolean("savedSound", false));
	}

	@Test
	public void helpOpensTheRules() {
		TestGraphics game = start();
		press(game, R.id.helpBtn, 0);
		// The dialog's positive button starts a VIEW intent for the rules page.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent rules = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rules.getAction());
		assertEquals("http://wizardofodds.com/threecardpoker", rules.getDataString());
	}
}
