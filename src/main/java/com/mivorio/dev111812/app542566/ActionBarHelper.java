/*
 * Keeps no state except one shared ThemeProvider, so its static calls can come in any order. The
 * bar's theme is found by style name. The background is then read in two steps through the bar's
 * themed context: from the theme's action bar style, then from that style's background. Menu setup
 * inflates the share item and gives its provider a plain-text intent carrying the app name. A
 * press on home closes the page.
 */
package com.mivorio.dev111812.app542566;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the pages' action bar from the app's theme, and the menu items that every page has.
 */
final class ActionBarHelper {
	/**
	 * One instance serves every page, since resolveTheme reads only the context it is given.
	 */
	private static final ThemeProvider themeProvider = new ThemeProvider();

	/** Returns the style of the app's action bar theme. */
	static int getActionBarTheme(Activity activity) {
		return themeProvider.resolveTheme(activity, "classic");
	}

	static void setupActionBar(ActionBar ab, boolean homeAsUp, int theme) {
		ab.setDisplayShowTitleEnabled(true);
		ab.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	static void applyActionBarTheme(Activity activity, ActionBar ab, int theme) {
		updateActionBarTheme(ab, theme);
	}

	/** Gives the bar the background of the theme's action bar style. */
	static void updateActionBarTheme(ActionBar ab, int theme) {
		// getActionBarTheme returns 0 when no style is named classic, so a missing theme leaves
		// the bar unchanged.
		if (ab == null || theme == 0) {
			return;
		}
		Context context = ab.getThemedContext();
		// Two lookups, each recycled at once because only the style id or the drawable is kept.
		TypedArray themeValues = context.obtainStyledAttributes(theme, new int[] { R.attr.actionBarStyle });
		int barStyle = themeValues.getResourceId(0, 0);
		themeValues.recycle();
		TypedArray barValues = context.obtainStyledAttributes(barStyle, new int[] { R.attr.background });
		Drawable background = barValues.getDrawable(0);
		barValues.recycle();
		// A style with no background keeps the bar's current one.
		if (background != null) {
			ab.setBackgroundDrawable(background);
		}
	}

	/** Home closes the page; other items are left to the page. */
	static boolean handleMenuItem(Activity activity, MenuItem item) {
		// Returning true tells the caller the item was handled; false lets the page handle it
		// itself.
		if (item.getItemId() == android.R.id.home) {
			activity.finish();
			return true;
		}
		return false;
	}

	/** Adds the Share item, which shares the app's name as text. */
	static void inflateMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.share_menu, menu);
		ShareActionProvider provider = (ShareActionProvider) menu.findItem(R.id.share).getActionProvider();
		// setShareIntent also hands the intent to the shared ShareTargetModel, which builds the
		// submenu's app list.
		provider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, provider.context.getString(R.string.app_name)));
	}
}
