package com.mivorio.dev111812.app542566;

/**
 * Decides whether the share action is available.
 */
public interface ShareAvailabilityCheck {
	/**
	 * ShareProviderAvailability calls this only after confirming the check is non-null.
	 */
	public boolean isReady();
}
