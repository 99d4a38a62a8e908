/*
 * Declared in this order, so ordinal() runs from Preparing 0 to Paused 3.
 */
package com.mivorio.dev111812.app542566;

/** The states of a media player. */
enum PlaybackState {
	Preparing,
	Stopped,
	Playing,
	Paused
}
