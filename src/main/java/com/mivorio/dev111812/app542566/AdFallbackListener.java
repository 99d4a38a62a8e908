/*
 * The two calls a network makes on failure; in AdsTest, resetFallback lets a later failure fall
 * back again.
 */
package com.mivorio.dev111812.app542566;

import android.app.Activity;
import android.view.View;

/** Told when an ad fails, so that another network can take its place. */
public interface AdFallbackListener {
	void resetFallback();

	void onAdFailed(Activity activity, View adView);
}
