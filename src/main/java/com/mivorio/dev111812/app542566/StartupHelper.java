/*
 * Decides once per app data, through the default shared preferences, whether the startup dialog is
 * shown.
 */
package com.mivorio.dev111812.app542566;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

final class StartupHelper {
	private static final String SHOWN_KEY = "startupDialogShown";

	/** Shows dialog 0 on the app's first start only. */
	static void run(Activity activity) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		if (!prefs.getBoolean(SHOWN_KEY, false)) {
			// Committed before showDialog, so the dialog appears only once even if never
			// dismissed.
			prefs.edit().putBoolean(SHOWN_KEY, true).commit();
			activity.showDialog(0);
		}
	}
}
