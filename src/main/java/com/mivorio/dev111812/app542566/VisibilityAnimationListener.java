package com.mivorio.dev111812.app542566;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Hides the associated weak-ref view after an animation completes.
 */
final class VisibilityAnimationListener implements Animation.AnimationListener {
	/**
	 * Weak, so a pending animation doesn't keep the view alive.
	 */
	final WeakReference viewRef;
	final int hiddenVisibility;

	/** This listener will hide the view (set to GONE) after the animation completes. */
	public VisibilityAnimationListener(View view) {
		this.viewRef = new WeakReference(view);
		this.hiddenVisibility = View.GONE;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// empty
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		final View view = (View) this.viewRef.get();
		// The view may already have been collected by the time the animation ends. In that case
		// nothing happens.
		if (view != null) {
			view.setVisibility(hiddenVisibility);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// empty
	}
}
