// Stand-in for the AdWhirl ad SDK, which no package registry serves: the ad targeting settings.
// They are kept, and no ad network is asked.
package com.adwhirl;

public class AdWhirlTargeting {

	private static String keywords;
	private static boolean testMode;

	public static void setKeywords(String keywords) {
		AdWhirlTargeting.keywords = keywords;
	}

	public static void setTestMode(boolean testMode) {
		AdWhirlTargeting.testMode = testMode;
	}
}
