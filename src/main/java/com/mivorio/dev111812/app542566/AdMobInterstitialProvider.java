/*
 * Supplies AdMob interstitials: it hands its order number and activity class name to the base
 * class and creates a helper for one fixed ad unit id.
 */
package com.mivorio.dev111812.app542566;

final class AdMobInterstitialProvider extends InterstitialProvider {
	AdMobInterstitialProvider(int orderNumber, String activityClassName) {
		super(orderNumber, activityClassName);
	}

	@Override
	final InterstitialHelperBase createInterstitialHelper() {
		return new AdMobInterstitialHelper("ca-app-pub-0000000000000000/0000000000");
	}
}
