// Stand-in for the AdWhirl ad SDK, which no package registry serves: the AdSense account
// settings. No ad network is asked, so they go nowhere.
package com.adwhirl.adapters;

public class AdWhirlAdapter {

	public static void setGoogleAdSenseAppName(String name) {
	}

	public static void setGoogleAdSenseCompanyName(String name) {
	}

	public static void setGoogleAdSenseChannel(String channel) {
	}
}
