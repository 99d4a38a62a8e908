/*
 * hide() sets the hidden flag and starts a slide down by the panel's own height. The flag travels
 * in a SavedState parcel, so after recreation onRestoreInstanceState makes a hidden panel GONE at
 * once, with no animation.
 */
package com.mivorio.dev111812.app542566;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A panel that slides out of sight when hidden, and stays hidden when its page is recreated.
 */
public class SlidingPanel extends View {
	/**
	 * In milliseconds, as setDuration expects.
	 */
	private static final long HIDE_DURATION = 300;

	boolean hidden;

	public SlidingPanel(Context context) {
		super(context);
	}

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Slides the panel down out of sight; it is GONE once the animation ends. */
	public void hide() {
		hidden = true;
		// getHeight() is 0 before layout, in which case the slide moves nothing.
		Animation slide = new TranslateAnimation(0, 0, 0, getHeight());
		slide.setDuration(HIDE_DURATION);
		slide.setAnimationListener(new PanelHideAnimationListener(this));
		startAnimation(slide);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.hidden = hidden;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		hidden = saved.hidden;
		if (hidden) {
			setVisibility(View.GONE);
		}
	}

	static class SavedState extends View.BaseSavedState {
		/**
		 * The public CREATOR field is the one the platform looks up when unparceling.
		 */
		public static final Parcelable.Creator CREATOR = new SlidingPanelStateCreator();

		boolean hidden;

		SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in) {
			super(in);
			// Must match writeToParcel: one int after the superclass fields, nonzero meaning
			// hidden.
			hidden = in.readInt() != 0;
		}

		/**
		 * Gives code outside this class the private parcel constructor; the byte is not read.
		 */
		SavedState(Parcel in, byte unused) {
			this(in);
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(hidden ? 1 : 0);
		}
	}
}
