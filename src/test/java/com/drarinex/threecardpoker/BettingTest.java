/*
 * Robolectric tests of placing bets by dragging chips onto the ante and pair-plus spots of a newly
 * started table. They check the shown balance, the bet labels and the chip images stacked in
 * betHolder and pairBetHolder. The table starts at $2000 unless a test writes curChip first.
 */
package com.drarinex.threecardpoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BettingTest extends Table {

	@Test
	public void chipsDroppedOnTheSpotsAreBetAndOthersCostNothing() {
		TestGraphics game = start();
		drop(game, R.id.chip100, ANTE);
		assertEquals("$1900", text(game, R.id.chipText));
		assertEquals("$100", text(game, R.id.betText));
		assertEquals(1, game.betHolder.getChildCount());
		drop(game, R.id.chip25, PAIR);
		assertEquals("$1875", text(game, R.id.chipText));
		assertEquals("$25", text(game, R.id.pairText));
		assertEquals(1, game.pairBetHolder.getChildCount());

		// Drops that end on OFF leave the balance at $1875 and both stacks at one chip, even when
		// the drag crossed a spot first. The custom chip dropped off the spot places no bet
		// either.
		drop(game, R.id.chip100, OFF);
		drop(game, R.id.chip25, ANTE, OFF);
		drop(game, R.id.chip5, PAIR, OFF);
		drop(game, R.id.chipcustom, ANTE, OFF);
		assertEquals("$1875", text(game, R.id.chipText));
		assertEquals(1, game.betHolder.getChildCount());
		assertEquals(1, game.pairBetHolder.getChildCount());
	}

	/**
	 * Opens the amount dialog by dropping the custom chip on the ante and types the amount into
	 * its field without confirming.
	 */
	static Dialog custom(TestGraphics game, String amount) {
		drop(game, R.id.chipcustom, ANTE);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.edittext)).setText(amount);
		return dialog;
	}

	@Test
	public void theCustomChipIsLaidAsHundredsTwentyFivesAndFives() {
		TestGraphics game = start();
		Dialog dialog = custom(game, "140");
		dialog.findViewById(R.id.Button02).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("$1860", text(game, R.id.chipText));
		assertEquals("$140", text(game, R.id.betText));
		RelativeLayout stack = game.betHolder;
		// 140 is laid largest chip first: one 100 leaves 40, one 25 leaves 15, then three 5s,
		// giving five images in that order.
		int[] laid = { R.drawable.s100, R.drawable.s25, R.drawable.s5, R.drawable.s5, R.drawable.s5 };
		assertEquals(laid.length, stack.getChildCount());
		for (int i = 0; i < laid.length; i++) {
			assertEquals(laid[i], image(((ImageView) stack.getChildAt(i)).getDrawable()));
		}

		// An empty amount confirmed with Button02 and an amount dismissed with Button01 both close
		// the dialog and leave the balance and the stack unchanged.
		dialog = custom(game, "");
		dialog.findViewById(R.id.Button02).performClick();
		assertFalse(dialog.isShowing());
		dialog = custom(game, "25");
		dialog.findViewById(R.id.Button01).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("$1860", text(game, R.id.chipText));
		assertEquals(5, game.betHolder.getChildCount());
	}

	@Test
	public void aBetOverTheBalanceIsRefused() {
		// A balance of 20 is below the 25 chip, so the drop brings the not-enough-chips alert and
		// lays nothing.
		prefs().edit().putInt("curChip", 20).commit();
		TestGraphics game = start();
		drop(game, R.id.chip25, ANTE);
		assertEquals("You do not have enough chips.", alert().getTitle().toString());
		assertEquals("$20", text(game, R.id.chipText));
		assertEquals(0, game.betHolder.getChildCount());
	}
}
