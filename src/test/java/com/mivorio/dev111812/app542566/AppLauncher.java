/*
 * The page property is a simple class name resolved in this package, defaulting to
 * Custompage313739. The nav property, when set, travels as the NAVIGATION_PAGE extra on a launcher
 * intent. Output lines are tagged page, loaded, menu and view.
 */
package com.mivorio.dev111812.app542566;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts one page in Robolectric, as Android starts the app, and prints what it shows. Not a test:
 * run it with mvn test -Dtest=AppLauncher [-Dpage=Custompage313741] [-Dnav=/index.html].
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void launch() throws Exception {
		// Throws ClassNotFoundException for a name outside this package, and ClassCastException
		// from asSubclass for a class that is not an Activity.
		Class<? extends Activity> page = Class.forName(getClass().getPackage().getName() + "."
				+ System.getProperty("page", "Custompage313739")).asSubclass(Activity.class);
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		if (System.getProperty("nav") != null) {
			intent.putExtra(PagesTest.NAVIGATION_PAGE, System.getProperty("nav"));
		}
		// setup() drives create, start, post-create, resume and visible, as a real launch does.
		Activity activity = Robolectric.buildActivity(page, intent).setup().get();
		System.out.println("page:   " + page.getSimpleName() + " \"" + activity.getTitle() + "\"");
		System.out.println("loaded: " + shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
		// Built through onCreatePanelMenu, so it lists what the page itself adds.
		Menu menu = PagesTest.optionsMenu(activity);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("menu:   " + menu.getItem(i).getTitle());
		}
		ViewGroup content = (ViewGroup) activity.findViewById(R.id.contentLayout);
		for (int i = 0; i < content.getChildCount(); i++) {
			View view = content.getChildAt(i);
			// getResourceEntryName throws Resources.NotFoundException for a child with no id.
			System.out.println("view:   " + view.getClass().getSimpleName() + " " + activity.getResources().getResourceEntryName(view.getId()));
		}
	}
}
