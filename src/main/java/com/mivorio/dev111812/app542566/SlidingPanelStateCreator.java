/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and allocates typed
 * arrays of it for Android's parcel framework.
 */
package com.mivorio.dev111812.app542566;

import android.os.Parcel;
import android.os.Parcelable;

/** Contains the implementation of Parcelable.Creator for {@link SlidingPanel.SavedState}. */
final class SlidingPanelStateCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in, (byte) 0);
	}

	@Override
	public Object[] newArray(int size) {
		// The element type is SavedState, so callers can cast the result to SavedState[].
		return new SlidingPanel.SavedState[size];
	}
}
