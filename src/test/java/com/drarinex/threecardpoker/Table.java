package com.drarinex.threecardpoker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts TestGraphics as Android does, with the media player given what a decoder would give,
 * and plays it by touch. The screen is mdpi, so raw pixels are dp.
 */
public abstract class Table {
	static final int[] ANTE = { 200, 160 }, PAIR = { 90, 250 }, OFF = { 20, 350 };

	@Before
	public void mediaInfo() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static TestGraphics start() {
		return Robolectric.buildActivity(TestGraphics.class).setup().get();
	}

	static String text(Activity game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	static ShadowAlertDialog alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** The resource a drawable was made from. */
	static int image(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/** Drags the chip through each point in turn and lets go at the last. */
	static void drop(Activity game, int chip, int[]... points) {
		int[] at = points[points.length - 1];
		for (int[] point : points) {
			game.findViewById(chip).dispatchTouchEvent(
					MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, point[0], point[1], 0));
		}
		game.findViewById(chip).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0], at[1], 0));
	}
}
