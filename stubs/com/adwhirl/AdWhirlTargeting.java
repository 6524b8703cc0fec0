// Stand-in for the AdWhirl ad SDK, which no package registry serves: the ad targeting settings.
// No ad network is asked, so they go nowhere.
package com.adwhirl;

public class AdWhirlTargeting {

	public static void setKeywords(String keywords) {
	}

	public static void setTestMode(boolean testMode) {
	}
}
