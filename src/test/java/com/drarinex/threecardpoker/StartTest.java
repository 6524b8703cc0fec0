/*
 * Checks what a fresh start reads from saved state: the balance and sound setting from the default
 * preferences, and the launch count kept by AppRater, whose rating dialog first appears on the
 * fifth start.
 */
package com.drarinex.threecardpoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Table {

	@Test
	public void balanceAndSoundComeFromThePreferences() {
		assertEquals("$2000", text(start(), R.id.chipText));

		// A negative saved balance shows as $0, and savedSound false starts with the sound-off
		// icon.
		prefs().edit()
				.putInt("curChip", -50).putBoolean("savedSound", false).commit();
		TestGraphics game = start();
		assertEquals("$0", text(game, R.id.chipText));
		assertEquals(R.drawable.soundoff, image(((ImageButton) game.findViewById(R.id.soundBtn)).getDrawable()));
	}

	@Test
	public void theRaterAsksFromTheFifthLaunchAndRateOpensTheMarket() {
		// Four starts stay below the threshold, so no alert exists yet. The fifth start shows it,
		// and Rate opens this package's store page.
		for (int i = 1; i < AppRater.LAUNCHES_UNTIL_PROMPT; i++) {
			start();
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		TestGraphics game = start();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.drarinex.threecardpoker", market.getDataString());
	}
}
