/*
 * One static factory for the app's startup dialog, titled with the app name.
 */
package com.mivorio.dev111812.app542566;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

final class DialogFactory {
	/** Builds the dialog of the app's first start. */
	static Dialog createDialog(Activity activity) {
		// The OK button's null listener means pressing it just dismisses.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.startup_message)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
