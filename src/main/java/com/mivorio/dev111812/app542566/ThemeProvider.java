/*
 * Looks up a style resource by name at run time, through Resources.getIdentifier in the app's own
 * package.
 */
package com.mivorio.dev111812.app542566;

import android.content.Context;

/**
 * Finds the app's themes by their style names.
 */
final class ThemeProvider {
	/** Returns the style resource of the named theme, or 0 when the app has no such style. */
	int resolveTheme(Context context, String name) {
		return context.getResources().getIdentifier(name, "style", context.getPackageName());
	}
}
