/*
 * Routes every download started in the page's WebView to another app rather than saving it.
 */
package com.mivorio.dev111812.app542566;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download's URL to an app that views it. */
final class DownloadListener313742 implements DownloadListener {
	final Custompage313742 page;

	DownloadListener313742(Custompage313742 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Needs an installed app that views the URI; otherwise startActivity throws
		// ActivityNotFoundException.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
