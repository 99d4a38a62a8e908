/*
 * Ties the WebView's load events to the page's refresh indicator, setting the page's
 * showRefreshProgress flag on start and clearing it on finish.
 */
package com.mivorio.dev111812.app542566;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the page's refresh indicator while a page loads. */
final class WebViewClient313739 extends WebViewClient {
	final Custompage313739 page;

	WebViewClient313739(Custompage313739 page, byte unused) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// The superclass runs first; then the flag changes before the indicator call, in both
		// handlers.
		page.showRefreshProgress = true;
		page.showRefreshIndicator();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		page.showRefreshProgress = false;
		page.hideRefreshIndicator();
	}
}
