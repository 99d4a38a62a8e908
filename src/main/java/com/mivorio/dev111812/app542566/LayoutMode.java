/*
 * NONE is the only constant, so any non-null mode is NONE.
 */
package com.mivorio.dev111812.app542566;

/** How an ad is laid out in its holder. */
public enum LayoutMode {
	NONE
}
