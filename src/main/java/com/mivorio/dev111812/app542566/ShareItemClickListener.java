/*
 * Menu-item handler for the share provider: the clicked item's id selects an activity from the
 * share target model, which is loaded with the provider's context and history file name, and the
 * resulting intent, if there is one, is started.
 */
package com.mivorio.dev111812.app542566;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
	final ShareActionProvider provider;

	private ShareItemClickListener(ShareActionProvider provider) {
		this.provider = provider;
	}

	ShareItemClickListener(ShareActionProvider provider, byte unused) {
		this(provider);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		Intent launchIntent = ShareTargetModel.get(provider.context, provider.historyFileName).chooseActivity(item.getItemId());
		if (launchIntent != null) {
			provider.context.startActivity(launchIntent);
		}
		// Returns true whether or not an intent was found, so the click counts as handled either
		// way.
		return true;
	}
}
