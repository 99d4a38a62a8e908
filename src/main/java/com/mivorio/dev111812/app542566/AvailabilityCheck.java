/*
 * ShareTargetModel asks it before each choice; false makes chooseActivity return null.
 */
package com.mivorio.dev111812.app542566;

/** Tells whether sharing can go ahead. */
interface AvailabilityCheck {
	boolean isAvailable();
}
