/*
 * Searches the ad view's whole parent subtree, so any sibling, or the ad view itself, can match
 * the id.
 */
package com.mivorio.dev111812.app542566;

import android.view.View;
import android.view.ViewParent;

final class ViewUtils {
	/** Returns the view with the given id beside the ad view, in its parent, or null. */
	static View findAdView(View adView, int id) {
		ViewParent parent = adView.getParent();
		return parent instanceof View ? ((View) parent).findViewById(id) : null;
	}
}
