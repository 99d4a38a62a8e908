/*
 * Robolectric tests of what the four pages share. They check which asset each page loads and how
 * NAVIGATION_PAGE changes it, the WebView history across recreation, refresh with its progress
 * view, the back key, downloads, geolocation answers, the one-time startup dialog and the action
 * bar. The static helpers here are reused by AppLauncher. Each test builds a page with setup(), so
 * it runs the full start of a page before checking anything.
 */
package com.mivorio.dev111812.app542566;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.android.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	/**
	 * The extra the pages read for the sub-page to open; AppLauncher sets it too.
	 */
	static final String NAVIGATION_PAGE = "com.mivorio.dev111812.app542566.NAVIGATION_PAGE";

	static ShadowWebView webViewOf(Activity page) {
		// Every page must keep its WebView under R.id.webView1, or the cast fails.
		return shadowOf((WebView) page.findViewById(R.id.webView1));
	}

	/** Builds the page's options menu as its window does. */
	static Menu optionsMenu(Activity page) {
		Menu menu = new MenuBuilder(page);
		// FEATURE_OPTIONS_PANEL is the panel the window builds the options menu for, so the page's
		// own menu code fills this menu.
		page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		return menu;
	}

	@Test
	public void eachPageLoadsItsOwnContent() {
		Class<?>[] pages = { Custompage313739.class, Custompage313741.class, Custompage313742.class, Custompage313743.class };
		for (Class<?> page : pages) {
			Activity activity = Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().get();
			assertEquals("file:///android_asset/" + page.getSimpleName() + "/index.html", webViewOf(activity).getLastLoadedUrl());
		}
	}

	@Test
	public void navigationPageLoadsThatSubPageAndAnEmptyOneTheDefault() {
		// The extra is a path with a leading slash, appended after the page's asset folder.
		Intent intent = new Intent().putExtra(NAVIGATION_PAGE, "/help.html");
		Activity page = Robolectric.buildActivity(Custompage313741.class, intent).setup().get();
		assertEquals("file:///android_asset/Custompage313741/help.html", webViewOf(page).getLastLoadedUrl());

		// An empty extra must give the same URL as no extra at all.
		intent = new Intent().putExtra(NAVIGATION_PAGE, "");
		page = Robolectric.buildActivity(Custompage313741.class, intent).setup().get();
		assertEquals("file:///android_asset/Custompage313741/index.html", webViewOf(page).getLastLoadedUrl());
	}

	@Test
	public void recreatedPageRestoresItsWebViewAndViewState() {
		ActivityController<Custompage313742> controller = Robolectric.buildActivity(Custompage313742.class).setup();
		// Puts next.html into the shadow's history, so the saved state holds more than the start
		// page.
		webViewOf(controller.get()).pushEntryToHistory("file:///android_asset/Custompage313742/next.html");
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		assertTrue(saved.containsKey("android:viewHierarchyState"));
		// recreate() rebuilds the activity from saved state, so the URL checked below must come
		// from the restored history, not a fresh load.
		controller.recreate();
		WebView webView = (WebView) controller.get().findViewById(R.id.webView1);
		assertEquals("file:///android_asset/Custompage313742/next.html", webView.copyBackForwardList().getCurrentItem().getUrl());
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading() {
		Custompage313739 page = Robolectric.buildActivity(Custompage313739.class).setup().get();
		ShadowWebView webView = webViewOf(page);
		// clickMenuItem goes through the page's item handling; true means refresh was handled.
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		assertEquals(1, webView.getReloadInvocations());

		Menu menu = optionsMenu(page);
		assertEquals("Refresh", menu.findItem(R.id.refresh).getTitle());
		android.view.MenuItem refresh = menu.findItem(R.id.refresh);
		// Drives the installed WebViewClient directly, as a real load would.
		webView.getWebViewClient().onPageStarted((WebView) page.findViewById(R.id.webView1), "about:blank", null);
		// While loading, the refresh item's action view is a ProgressBar; after finishing, it is
		// removed.
		assertTrue(refresh.getActionView() instanceof ProgressBar);
		webView.getWebViewClient().onPageFinished((WebView) page.findViewById(R.id.webView1), "about:blank");
		assertNull(refresh.getActionView());
	}

	@Test
	public void backWalksTheHistoryThenClosesThePage() {
		Custompage313743 page = Robolectric.buildActivity(Custompage313743.class).setup().get();
		ShadowWebView webView = webViewOf(page);
		// Faked history: back should call goBack once and keep the page open.
		webView.setCanGoBack(true);
		pressBack(page);
		assertEquals(1, webView.getGoBackInvocations());
		assertFalse(page.isFinishing());

		webView.setCanGoBack(false);
		pressBack(page);
		// Still 1: with no history, back finishes the page instead of calling goBack.
		assertEquals(1, webView.getGoBackInvocations());
		assertTrue(page.isFinishing());
	}

	static void pressBack(Activity page) {
		// A full press, down then up, as the hardware sends it.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void downloadStartsAnAppThatViewsItsUrl() {
		Custompage313739 page = Robolectric.buildActivity(Custompage313739.class).setup().get();
		// Calls the listener the page installed, so the test covers that wiring as well as the
		// started intent.
		webViewOf(page).getDownloadListener().onDownloadStart("https://example.org/report.pdf", "agent", "", "application/pdf", 100);
		// The intent the page started, or null if it started none.
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://example.org/report.pdf", started.getDataString());
	}

	@Test
	public void geolocationRequestIsAnsweredWithThePageSetting() {
		Custompage313741 page = Robolectric.buildActivity(Custompage313741.class).setup().get();
		// Array slots let the anonymous callback hand out the values it received.
		final Object[] answer = new Object[2];
		webViewOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", new GeolocationPermissions.Callback() {
			@Override
			public void invoke(String origin, boolean allow, boolean retain) {
				answer[0] = origin;
				answer[1] = allow;
			}
		});
		assertEquals("https://example.org", answer[0]);
		// Compared with the page's own flag, so the test holds whichever value the page sets.
		assertEquals(page.geolocationEnabled, answer[1]);
	}

	@Test
	public void firstStartShowsTheStartupDialogOnce() {
		// Robolectric starts each test with empty preferences, so this counts as a first start.
		Robolectric.buildActivity(Custompage313739.class).setup();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		dialog.dismiss();

		Robolectric.buildActivity(Custompage313741.class).setup();
		// The second page finds the stored flag, so the list still holds only the first dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void actionBarShowsTheTitleAndHomeClosesThePage() {
		SherlockActivity page = Robolectric.buildActivity(Custompage313742.class).setup().get();
		ActionBar bar = page.getSupportActionBar();
		// The title flag must be on and the up flag off for this page.
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0);
		assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		// R.style.classic must be the id that getIdentifier finds for the name classic.
		assertEquals(R.style.classic, ActionBarHelper.getActionBarTheme(page));

		// Home is handled and closes the page even though the up arrow is off.
		assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
		assertTrue(page.isFinishing());
	}
}
