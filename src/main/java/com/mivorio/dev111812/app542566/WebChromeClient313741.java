/*
 * Answers the WebView's geolocation prompts with the page's geolocationEnabled flag and shows no
 * dialog.
 */
package com.mivorio.dev111812.app542566;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** Answers the page's geolocation requests with the page's setting. */
final class WebChromeClient313741 extends WebChromeClient {
	final Custompage313741 page;

	WebChromeClient313741(Custompage313741 page, byte unused) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// retain false: nothing is remembered, so every new request comes here again.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
