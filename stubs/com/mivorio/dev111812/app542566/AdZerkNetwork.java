/*
 * Stand-in for the AdZerk ad network's adapter: the ad service can't be had here, so it reports
 * itself unsupported and never attaches or shows an ad.
 */
package com.mivorio.dev111812.app542566;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class AdZerkNetwork extends AdProvider {
    @Override
    protected final boolean isSupported() {
        return false;
    }

    @Override
    protected final boolean showAd(Activity act, View adView) {
        return false;
    }

    @Override
    public final boolean attachAd(Activity act, ViewGroup adHolderView, LayoutMode layoutMode) {
        return false;
    }

    @Override
    protected final int getAdViewId() {
        return 0;
    }
}
