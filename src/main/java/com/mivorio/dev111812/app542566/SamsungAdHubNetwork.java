/*
 * Every AdProvider method returns a constant and no state is kept; the inherited failed flag and
 * fallbackListener are not used.
 */
package com.mivorio.dev111812.app542566;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reports itself unsupported and never attaches or shows an ad. Its ad view id is 0.
 */
public final class SamsungAdHubNetwork extends AdProvider {
    @Override
    protected final boolean isSupported() {
        return false;
    }

    @Override
    protected final boolean showAd(Activity act, View adView) {
        return false;
    }

    /**
     * False here leaves adHolderView without a child, whatever layoutMode says.
     */
    @Override
    public final boolean attachAd(Activity act, ViewGroup adHolderView, LayoutMode layoutMode) {
        return false;
    }

    @Override
    protected final int getAdViewId() {
        return 0;
    }
}
