/*
 * Pairs a network's place in the order with the activity class name it serves; subclasses create
 * the helper that shows its ads.
 */
package com.mivorio.dev111812.app542566;

/** One interstitial ad network, in its place in the order of networks, for one activity. */
abstract class InterstitialProvider {
	final int orderNumber;
	final String activityClassName;

	InterstitialProvider(int orderNumber, String activityClassName) {
		this.orderNumber = orderNumber;
		this.activityClassName = activityClassName;
	}

	abstract InterstitialHelperBase createInterstitialHelper();
}
