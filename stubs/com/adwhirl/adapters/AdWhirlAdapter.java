// Stand-in for the AdWhirl ad SDK, which no package registry serves: the AdSense account
// settings. They are kept, and no ad network is asked.
package com.adwhirl.adapters;

public class AdWhirlAdapter {

	private static String googleAdSenseAppName;
	private static String googleAdSenseCompanyName;
	private static String googleAdSenseChannel;

	public static void setGoogleAdSenseAppName(String name) {
		googleAdSenseAppName = name;
	}

	public static void setGoogleAdSenseCompanyName(String name) {
		googleAdSenseCompanyName = name;
	}

	public static void setGoogleAdSenseChannel(String channel) {
		googleAdSenseChannel = channel;
	}
}
