/*
 * Base type of the ad networks. Subclasses decide support, attach and show their ad view, and may
 * override the empty page-life hooks.
 */
package com.mivorio.dev111812.app542566;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * One ad network: attaches its ad view to a page and follows the page's life.
 */
public abstract class AdProvider {
	/** Told when this network's ad fails. */
	AdFallbackListener fallbackListener;
	/** Set when this network's last ad failed. */
	boolean failed;

	protected abstract boolean isSupported();

	protected abstract boolean showAd(Activity act, View adView);

	/**
	 * True means an ad view was attached to adHolderView.
	 */
	public abstract boolean attachAd(Activity act, ViewGroup adHolderView, LayoutMode layoutMode);

	protected abstract int getAdViewId();

	/**
	 * Empty by default, so a network overrides only the page events it needs.
	 */
	protected void onActivityCreate(Activity act) {
	}

	protected void onActivityStart(Activity act) {
	}

	protected void onActivityPause(Activity act) {
	}
}
