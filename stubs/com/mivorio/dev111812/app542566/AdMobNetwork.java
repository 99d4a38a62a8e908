/*
 * Stand-in for the AdMob ad network's adapter: the ad service can't be had here. It shows a plain
 * placeholder banner (a solid bar with the word "Ad") in the page's ad holder.
 */
package com.mivorio.dev111812.app542566;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdMobNetwork extends AdProvider {
    /** Set while the page that shows the banner is paused. */
    boolean paused;

    @Override
    protected final boolean isSupported() {
        return true;
    }

    @Override
    protected final boolean showAd(Activity act, View adView) {
        adView.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public final boolean attachAd(Activity act, ViewGroup adHolderView, LayoutMode layoutMode) {
        TextView banner = new TextView(act);
        banner.setId(getAdViewId());
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        adHolderView.addView(banner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * act.getResources().getDisplayMetrics().density)));
        return true;
    }

    @Override
    protected final int getAdViewId() {
        return R.id.adMobView;
    }

    @Override
    protected void onActivityStart(Activity act) {
        paused = false;
    }

    @Override
    protected void onActivityPause(Activity act) {
        paused = true;
    }
}
