/*
 * Stand-in for the AdMob interstitial ad service, which can't be had here: it keeps the ad unit
 * id it is made for and shows nothing.
 */
package com.mivorio.dev111812.app542566;

final class AdMobInterstitialHelper extends InterstitialHelperBase {
    final String adUnitId;

    AdMobInterstitialHelper(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
