/*
 * Statically shared ad counters, plus an ad-loaded check that always reports false.
 */
package com.mivorio.dev111812.app542566;

public final class AdStateHolder {
	public static boolean isAdLoaded() {
		return false;
	}

	public static int adShowCount = 0;
	public static int adClickCount = 0;
}
