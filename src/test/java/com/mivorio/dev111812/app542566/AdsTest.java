/*
 * Robolectric checks of the ad wiring. Every page gets the AdMob banner inside contentLayout.
 * Pause and start reach the network. A failing ad falls back to the banner once, until the
 * fallback is reset.
 */
package com.mivorio.dev111812.app542566;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Test
	public void eachPageShowsTheAdMobBanner() {
		Class<?>[] pages = { Custompage313739.class, Custompage313741.class, Custompage313742.class, Custompage313743.class };
		for (Class<?> page : pages) {
			Activity activity = Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().get();
			TextView banner = (TextView) activity.findViewById(R.id.adMobView);
			// assertSame requires a direct child of contentLayout, not just a view somewhere in
			// the page.
			assertSame(activity.findViewById(R.id.contentLayout), banner.getParent());
			assertEquals("Ad", banner.getText().toString());
		}
	}

	@Test
	public void pageLifeReachesTheAdNetwork() {
		ActivityController<Custompage313741> controller = Robolectric.buildActivity(Custompage313741.class).setup();
		AdMobNetwork network = (AdMobNetwork) new AdNetworkManager().getAdProvider();
		controller.pause();
		assertTrue(network.paused);
		// stop() then start() with no resume, so the start hook alone must clear paused.
		controller.stop().start();
		assertFalse(network.paused);
	}

	@Test
	public void failedAdFallsBackToAdMobOnceUntilReset() {
		Activity page = Robolectric.buildActivity(Custompage313739.class).setup().get();
		View banner = page.findViewById(R.id.adMobView);
		AdNetworkManager manager = new AdNetworkManager();

		banner.setVisibility(View.GONE);
		// A null view shows nothing and uses up no fallback, since the next failure still shows
		// the banner.
		manager.onAdFailed(page, null);
		assertEquals(View.GONE, banner.getVisibility());
		manager.onAdFailed(page, banner);
		assertEquals(View.VISIBLE, banner.getVisibility());

		banner.setVisibility(View.GONE);
		// A second failure without a reset leaves the banner hidden.
		manager.onAdFailed(page, banner);
		assertEquals(View.GONE, banner.getVisibility());

		// After the reset, one more failure shows the banner again.
		manager.resetFallback();
		manager.onAdFailed(page, banner);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}
}
