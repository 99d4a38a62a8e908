/*
 * A Robolectric test of a page's Share menu against fake apps that answer a plain-text
 * ACTION_SEND. It registers two apps, opens the Share submenu and checks they are listed, picks
 * one and checks that an explicit send to that app carrying the app name was started. Reopening
 * then shows the picked app first, and picking a listed app after both are removed starts nothing.
 */
package com.mivorio.dev111812.app542566;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * The fake apps are registered against this intent, so they only turn up when the page queries
	 * for a matching send of text/plain.
	 */
	static final Intent SEND_TEXT = new Intent(Intent.ACTION_SEND).setType("text/plain");

	/**
	 * nonLocalizedLabel supplies the title with no resources, and the package-based activity name
	 * gives each app its own component.
	 */
	static ResolveInfo app(String packageName, String label) {
		ResolveInfo info = new ResolveInfo();
		info.nonLocalizedLabel = label;
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Send";
		return info;
	}

	/** Opens the Share item's submenu, as a tap on the item does. */
	static SubMenu openShare(Menu menu) {
		// Later steps reopen through here to get the list as rebuilt after a pick.
		menu.performIdentifierAction(R.id.share, 0);
		return menu.findItem(R.id.share).getSubMenu();
	}

	@Test
	public void sharePicksAnAppAndListsTheMostChosenFirst() {
		Activity page = Robolectric.buildActivity(Custompage313742.class).setup().get();
		ShadowPackageManager packages = shadowOf(page.getPackageManager());
		packages.addResolveInfoForIntent(SEND_TEXT, app("org.example.mail", "Mail"));
		// Mail is registered before Chat; with no picks yet the submenu keeps that order.
		packages.addResolveInfoForIntent(SEND_TEXT, app("org.example.chat", "Chat"));
		Menu menu = PagesTest.optionsMenu(page);

		SubMenu targets = openShare(menu);
		assertEquals(2, targets.size());
		assertEquals("Mail", targets.getItem(0).getTitle().toString());
		assertEquals("Chat", targets.getItem(1).getTitle().toString());

		// Picks Chat, the second item; true means the menu treated the pick as handled.
		assertTrue(targets.performIdentifierAction(targets.getItem(1).getItemId(), 0));
		// getNextStartedActivity takes the most recent started intent off the queue, so the later
		// null check is not masked by this one.
		Intent sent = shadowOf(page.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		// A component naming the chosen package means the intent goes straight to that app rather
		// than through a chooser.
		assertEquals("org.example.chat", sent.getComponent().getPackageName());
		assertEquals(page.getString(R.string.app_name), sent.getStringExtra(Intent.EXTRA_TEXT));

		targets = openShare(menu);
		// One pick of Chat against none for Mail moves Chat ahead, so the order follows how often
		// each app was chosen.
		assertEquals("Chat", targets.getItem(0).getTitle().toString());

		packages.removeResolveInfosForIntent(SEND_TEXT, "org.example.mail");
		packages.removeResolveInfosForIntent(SEND_TEXT, "org.example.chat");
		// Taps an item from the list opened before the removal; the pick is still handled, but
		// with its app gone no activity is started.
		assertTrue(targets.performIdentifierAction(targets.getItem(0).getItemId(), 0));
		assertNull(shadowOf(page.getApplication()).getNextStartedActivity());
	}
}
