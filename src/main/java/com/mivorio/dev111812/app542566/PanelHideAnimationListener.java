package com.mivorio.dev111812.app542566;

import android.view.View;
import android.view.animation.Animation;

/**
 * Sets the panel's visibility to GONE when the animation ends.
 */
final class PanelHideAnimationListener implements Animation.AnimationListener {
	/**
	 * Held strongly, unlike VisibilityAnimationListener, so the panel stays reachable until the
	 * animation ends.
	 */
	final SlidingPanel panel;

	PanelHideAnimationListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// empty
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.panel.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// empty
	}
}
