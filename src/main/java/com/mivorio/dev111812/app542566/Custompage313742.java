/*
 * Shows one page of the app in a WebView inside an action-bar activity. onCreate themes the action
 * bar and configures the WebView. It then loads an asset page named by the NAVIGATION_PAGE intent
 * extra, else the WebView state saved in the Bundle, else a URL held in a string resource. The
 * other callbacks forward lifecycle events to LifecycleHelper, pause and resume the WebView by
 * reflection, and toggle cookie syncing. onSaveInstanceState saves the WebView state that a later
 * onCreate restores.
 */
package com.mivorio.dev111812.app542566;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage313742 extends SherlockActivity {	
		/**
		 * Assigned in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so
		 * they rely on onCreate having run.
		 */
		WebView webView; 

		// Calls a no-argument WebView method by name, if it exists
		private void invokeWebViewMethod(String methodName)
		{
			if( webView != null )
			{
				try
				{
					// The method is resolved by name at run time, so on a platform lacking it the
					// call lands in the NoSuchMethodException branch and is dropped; all three
					// reflection failures caught below are ignored.
					WebView.class.getMethod(methodName).invoke(webView);
				}
				catch( NoSuchMethodException e )
				{
					// No such method
				}
				catch( IllegalAccessException e )
				{
					// No permission
				}
				catch( InvocationTargetException e )
				{
					// Method threw an exception
				}
			}
		}
		

		
		/** The action bar theme. */
		int actionBarTheme = -1;

		private int unusedIndex = -1;

		boolean enabledByDefault = true;
		/**
		 * When true, onCreateOptionsMenu puts the progress view on the refresh item as soon as the
		 * menu is built.
		 */
		boolean showRefreshProgress = false;
		boolean geolocationEnabled = false;
		private boolean zoomEnabled = true;

		/** The theme provider. */
		private static ThemeProvider themeHelper = new ThemeProvider();

		/** The refresh item. */
		private MenuItem refreshItem;

        /**
         * Shows a progress bar in the action bar, indicating indeterminate
         * progress (like "Loading..."). This will show a custom layout
         * in the refresh menu item that has a progress bar inside.
         */
        protected final void showRefreshIndicator ()
        {
        	// refreshItem stays null until onCreateOptionsMenu runs, or when the menu has no
        	// refresh item, and then nothing happens.
        	if( this.refreshItem != null )
        	{
        		this.refreshItem.setActionView (R.layout.actionbar_indeterminate_progress);
        	}
        }

        /**
         * Hide the previously shown refresh indicator.
         */
        protected final void hideRefreshIndicator ()
        {
        	if( this.refreshItem != null )
        	{
        		this.refreshItem.setActionView (null);
        	}
        }
		
		@Override
		public void onBackPressed() {
			LifecycleHelper.onBackPressed( this );
			super.onBackPressed();
		}
		
		@Override
		public void onCreate (Bundle savedInstanceState)
		{
			super.onCreate (savedInstanceState);
			setContentView (R.layout.custompage313742);
			
			// Determine the action bar theme
			if( this.actionBarTheme == -1 )
			{
				// -1 means no theme chosen yet; since the field starts at -1, a new instance
				// always asks the helper.
				this.actionBarTheme = ActionBarHelper.getActionBarTheme(this);
			}

			// Configure the action bar
			ActionBar ab = getSupportActionBar ();
			// Both calls are skipped when the window has no support action bar.
			if (null != ab) 
			{
				ActionBarHelper.setupActionBar(ab, false, themeHelper.resolveTheme (this, "classic"));
				ActionBarHelper.applyActionBarTheme(this, ab, this.actionBarTheme);
			}
		
			CookieSyncManager.createInstance(this);

			webView = (WebView) findViewById(R.id.webView1);
			webView.setWebChromeClient(new WebChromeClient313742 (this, (byte) 0));
			
			if( geolocationEnabled )
			{
				webView.getSettings().setGeolocationEnabled(true);
			}
			
			webView.setWebViewClient(new WebViewClient313742 (this, (byte) 0));
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webView.getSettings().setLightTouchEnabled(true);
			webView.getSettings().setDatabaseEnabled(true);
			webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
			webView.getSettings().setDomStorageEnabled(true);
			// Plugins are switched on only above API level 7 (ECLAIR_MR1).
			if( Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1 )
			{
				webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			}
			
			webView.getSettings().setBuiltInZoomControls(zoomEnabled);
			webView.getSettings().setSupportZoom(zoomEnabled);
			webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
			webView.getSettings().setUseWideViewPort(zoomEnabled);
			
			webView.setDownloadListener( new DownloadListener313742(this) );
			
			// getStringExtra returns null when the extra is missing, so the test below treats null
			// and empty alike as no page.
			String navigationPage = "";
			Intent intent = getIntent();
			if (intent != null)
			{
				navigationPage = intent.getStringExtra( "com.mivorio.dev111812.app542566.NAVIGATION_PAGE");
			}
			
			// A requested page wins over saved state, so recreating the activity from the same
			// intent reloads that page instead of the saved history.
			if( navigationPage != null && !navigationPage.equals("") )
			{
				String url = "file:///android_asset/";
				url += "Custompage313742";
				url += navigationPage;
				webView.loadUrl(url);
			}
			else if( savedInstanceState != null )
			{
				webView.restoreState(savedInstanceState);
			}
			else
			{
				webView.loadUrl(getString(R.string.Custompage313742_webview_content));
			}
			
			LifecycleHelper.attachContent( this, (LinearLayout) findViewById( R.id.contentLayout ), LayoutMode.NONE );
		
			StartupHelper.run(this);

		}
		
		@Override
		protected Dialog onCreateDialog(int id) {
		    switch(id) {
		    case 0:
		        return DialogFactory.createDialog (this);
		    default:
		        return super.onCreateDialog(id);
		    }
		}
		
		@Override
		public boolean onCreateOptionsMenu (Menu menu)
		{
			MenuInflater inflater = getSupportMenuInflater ();
			inflater.inflate (R.menu.webview_options_menu, menu);
			ActionBarHelper.inflateMenu (inflater, menu);

			// Keep the refresh item so the progress indicator can be shown on it
			this.refreshItem = menu.findItem (R.id.refresh);
			if (this.showRefreshProgress) {
				this.showRefreshIndicator();
			}

			return super.onCreateOptionsMenu (menu);
		}
		
		@Override
		protected void onDestroy() {
			LifecycleHelper.onDestroy( this );
			super.onDestroy();
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		    // Back steps through the WebView history first and only reaches the default key
		    // handling when there is no earlier page.
		    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
		    	webView.goBack();
		        return true;
		    }
		    return super.onKeyDown(keyCode, event);
		}

		@Override
		public boolean onOptionsItemSelected (MenuItem item)
		{
			// Starts true, so the refresh case reports the item as handled even when there is no
			// view to reload.
			boolean result = true;
			switch (item.getItemId ())
			{
				case R.id.refresh:
					if( webView != null )
					{
						webView.reload();
					}
					break;
				default:
					// Let the action bar helper handle the item first
					if (ActionBarHelper.handleMenuItem(this, item)) 
					{
						result = true;
					}
					else
					{
						result = super.onOptionsItemSelected (item);
					}
					break;
			}
			return result;
		}

		@Override
		protected void onPause() {
			// Pause order is helper, activity, WebView onPause, then cookie sync stop; onResume
			// uses activity, WebView, cookie sync start, then helper.
			LifecycleHelper.onPause( this );
			super.onPause();
			invokeWebViewMethod("onPause");
			CookieSyncManager.getInstance().stopSync();
		}
		
		@Override
		protected void onPrepareDialog(int id, Dialog dialog) {
		    super.onPrepareDialog(id, dialog);
		}
		
		@Override
		protected void onResume() {
			super.onResume();
			invokeWebViewMethod("onResume");
			CookieSyncManager.getInstance().startSync();
			LifecycleHelper.onResume( this );
		}
		
		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// Writes into the Bundle that onCreate later passes to restoreState.
			webView.saveState(outState);
		}
		
		/** {@inheritDoc} */
		@Override
		protected void onStart ()
		{
			super.onStart ();
			LifecycleHelper.onStart( this );
			// Reapplies the theme stored in onCreate each time the activity becomes visible.
			ActionBarHelper.updateActionBarTheme(getSupportActionBar (), this.actionBarTheme);
		}
		
		/** {@inheritDoc} */

		@Override
		protected void onStop ()
		{
			super.onStop ();
			LifecycleHelper.onStop( this );
		}
}
