/*
 * Static hooks that each page calls from its own life events, passing them to AdNetworkManager.
 * Nothing is stored here, so every call reaches the manager afresh.
 */
package com.mivorio.dev111812.app542566;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Joins a page's life to the ad networks.
 */
final class LifecycleHelper {
	/** Attaches a banner from the chosen ad network to the page's content. */
	static void attachContent(Activity activity, LinearLayout contentLayout, LayoutMode layoutMode) {
		// A new manager is made on each call; the provider it returns may be null.
		AdProvider adProvider = new AdNetworkManager().getAdProvider();
		// Runs before attaching, and runs even when no provider was found.
		AdNetworkManager.onActivityCreate(activity);
		// With no provider, the page simply gets no banner.
		if (adProvider != null) {
			adProvider.attachAd(activity, contentLayout, layoutMode);
		}
	}

	static void onStart(Activity activity) {
		AdNetworkManager.onActivityStart(activity);
	}

	static void onResume(Activity activity) {
		AdNetworkManager.applyPendingReset();
	}

	static void onPause(Activity activity) {
		AdNetworkManager.onActivityPause(activity);
	}

	static void onStop(Activity activity) {
		AdNetworkManager.releaseFallbackNetwork();
	}

	static void onBackPressed(Activity activity) {
		// Nothing to do here: the page's stop and destroy, which follow, release the networks.
	}

	static void onDestroy(Activity activity) {
		AdNetworkManager.releaseAdMobNetwork();
	}
}
