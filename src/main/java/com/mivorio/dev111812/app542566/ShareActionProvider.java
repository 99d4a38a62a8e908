/*
 * Feeds the action bar's share item. setShareIntent stores the intent and passes it to the
 * ShareTargetModel kept for historyFileName. Each time the submenu opens, it is refilled from that
 * model's ranked app list. Providers and models meet only through the history file name, so
 * providers using the same name share one model and one history.
 */
package com.mivorio.dev111812.app542566;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Lists the apps that take the share intent in a submenu, the most chosen first. It is ready to
 * share once a share intent is set and an app takes it.
 */
public class ShareActionProvider extends ActionProvider implements ShareAvailabilityCheck {
	static final String DEFAULT_HISTORY_FILE_NAME = "share_history.txt";

	final Context context;
	String historyFileName = DEFAULT_HISTORY_FILE_NAME;
	/**
	 * Starts as this provider itself, whose isReady serves as the check.
	 */
	ShareAvailabilityCheck readyCheck = this;
	private Intent shareIntent;

	public ShareActionProvider(Context context) {
		super(context);
		this.context = context;
		// Sets the model's availability gate at construction, before any intent exists.
		ShareTargetModel.get(context, historyFileName).setAvailabilityCheck(new ShareProviderAvailability(this, (byte) 0));
	}

	public void setShareIntent(Intent shareIntent) {
		this.shareIntent = shareIntent;
		ShareTargetModel.get(context, historyFileName).setIntent(shareIntent);
	}

	@Override
	public boolean isReady() {
		// False before setShareIntent, or when no installed app answers the intent.
		return shareIntent != null && !context.getPackageManager().queryIntentActivities(shareIntent, 0).isEmpty();
	}

	@Override
	public View onCreateActionView() {
		// The item shows as a plain action; its submenu lists the targets.
		return null;
	}

	@Override
	public boolean hasSubMenu() {
		return true;
	}

	@Override
	public void onPrepareSubMenu(SubMenu subMenu) {
		// Cleared first, so reopening the submenu never duplicates items.
		subMenu.clear();
		List<ResolveInfo> activities = ShareTargetModel.get(context, historyFileName).activities();
		PackageManager packageManager = context.getPackageManager();
		ShareItemClickListener listener = new ShareItemClickListener(this, (byte) 0);
		for (int i = 0; i < activities.size(); i++) {
			// Item id and order both equal the list index, so id i points back to position i in
			// activities(), the list as ranked at this moment.
			subMenu.add(0, i, i, activities.get(i).loadLabel(packageManager)).setOnMenuItemClickListener(listener);
		}
	}
}
