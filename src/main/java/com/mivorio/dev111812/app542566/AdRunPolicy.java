package com.mivorio.dev111812.app542566;

/** Options to determine if/when an ad can run */
public enum AdRunPolicy {
	/**
	 * Reordering these constants changes their ordinal values.
	 */
	RUN_BEFORE_SHOWING,
	RUN_AFTER_SHOWING,
	RUN_ON_CLOSED,
	RUN_ON_CLOSED_OR_FAILED,
	HANDLED_BY_SUBCLASS
}
