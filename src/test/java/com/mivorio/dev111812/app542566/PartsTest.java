/*
 * Robolectric tests for four separate app parts, each building its own objects with no state
 * shared between tests. The first hides a SlidingPanel inside a real page, checks it ends GONE,
 * then saves its state through a Parcel and restores it into a new panel. The others check that
 * VisibilityAnimationListener hides its view on animation end, that PlaybackStateSwitchMap maps
 * each PlaybackState to a fixed case number, and that AdMobInterstitialProvider builds a new
 * helper on every call.
 */
package com.mivorio.dev111812.app542566;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
	@Test
	public void hiddenPanelEndsGoneAndStaysHiddenWhenRestored() {
		// setup() takes the activity through create, start and resume, so its layout is inflated
		// and R.id.contentLayout can be found.
		Activity page = Robolectric.buildActivity(Custompage313739.class).setup().get();
		SlidingPanel panel = new SlidingPanel(page);
		((LinearLayout) page.findViewById(R.id.contentLayout)).addView(panel, new LinearLayout.LayoutParams(100, 100));
		panel.hide();
		// Advances the main looper's clock by one second and runs whatever falls due, so anything
		// the hide posted or timed has finished before the check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, panel.getVisibility());

		Parcel parcel = Parcel.obtain();
		panel.onSaveInstanceState().writeToParcel(parcel, 0);
		// Rewinds the parcel after writing; without this the read would start at the end of the
		// data.
		parcel.setDataPosition(0);
		Parcelable state = (Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);
		// A fresh panel that was never hidden, so a GONE result can only come from the restored
		// state.
		SlidingPanel restored = new SlidingPanel(page);
		restored.onRestoreInstanceState(state);
		assertEquals(View.GONE, restored.getVisibility());
	}

	@Test
	public void visibilityListenerHidesItsViewWhenTheAnimationEnds() {
		View view = new View(Robolectric.buildActivity(Activity.class).get());
		// The animation is never started; it only fills the argument, and the end callback is
		// called directly.
		new VisibilityAnimationListener(view).onAnimationEnd(new AlphaAnimation(1, 0));
		assertEquals(View.GONE, view.getVisibility());
	}

	@Test
	public void playbackStatesMapToTheirCases() {
		// The table is indexed by enum ordinal and holds 1-based case numbers, so reordering the
		// enum must still leave each constant mapped to the same case.
		int[] cases = PlaybackStateSwitchMap.caseIndexByState;
		assertEquals(1, cases[PlaybackState.Preparing.ordinal()]);
		assertEquals(2, cases[PlaybackState.Stopped.ordinal()]);
		assertEquals(3, cases[PlaybackState.Playing.ordinal()]);
		assertEquals(4, cases[PlaybackState.Paused.ordinal()]);
	}

	@Test
	public void interstitialProviderMakesANewAdMobHelperEachCall() {
		AdMobInterstitialProvider provider = new AdMobInterstitialProvider(1, Custompage313739.class.getName());
		AdMobInterstitialHelper first = (AdMobInterstitialHelper) provider.createInterstitialHelper();
		AdMobInterstitialHelper second = (AdMobInterstitialHelper) provider.createInterstitialHelper();
		// assertNotSame compares identity, so a provider that cached and reused one helper would
		// fail here.
		assertNotSame(first, second);
		assertEquals("ca-app-pub-0000000000000000/0000000000", second.adUnitId);
	}
}
