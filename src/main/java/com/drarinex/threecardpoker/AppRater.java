/*
 * Keeps a launch counter in the private "apprater" preferences and, once it reaches
 * LAUNCHES_UNTIL_PROMPT, shows a rating dialog on every later launch. Rate and No thanks both set
 * "dontshowagain", which stops both the counting and the prompt. Later sets nothing, so the dialog
 * comes back on the next launch.
 */
package com.drarinex.threecardpoker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's launches and, from LAUNCHES_UNTIL_PROMPT on, asks the player to rate it,
 * until the player rates it or declines.
 */
public class AppRater {
	static final int LAUNCHES_UNTIL_PROMPT = 5;

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
		// Once the flag is set, the counter is no longer advanced and stays at its last value.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		// With the threshold at 5, launches one to four only count. The fifth (5 >= 5) shows the
		// dialog, and so do the sixth and later.
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		prefs.edit().putLong("launch_count", launchCount).commit();
		if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(mContext, prefs);
		}
	}

	public static void showRateDialog(final Context mContext, final SharedPreferences prefs) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Rate " + mContext.getString(R.string.app_name));
		builder.setMessage("If you enjoy playing " + mContext.getString(R.string.app_name)
				+ ", please take a moment to rate it. Thanks for your support!");
		builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The flag is committed before the store page opens, so the next launch returns
				// early.
				prefs.edit().putBoolean("dontshowagain", true).commit();
				mContext.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + mContext.getPackageName())));
			}
		});
		builder.setNeutralButton("Later", null);
		builder.setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean("dontshowagain", true).commit();
			}
		});
		builder.show();
	}
}
