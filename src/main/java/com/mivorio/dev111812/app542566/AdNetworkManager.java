/*
 * Picks one ad network per ad request by a weighted random roll and, when a shown ad fails, walks
 * fixed fallback slots to reach another network. Network objects live in static fields, are
 * created lazily by getters, and Activity lifecycle calls are forwarded to whichever of them
 * exist. getAdProvider fills in missing percentages, turns them into cumulative cut-offs on a 0–99
 * roll, picks a provider, registers this manager as its fallback listener and resets the fallback
 * index; onAdFailed then advances that index. The testMode and resetPending flags decide which
 * networks count as enabled, and applyPendingReset clears the cut-offs so the next getAdProvider
 * call rebuilds them. All state is static, so every instance of the manager shares it.
 */
package com.mivorio.dev111812.app542566;

import android.app.Activity;
import android.view.View;

import java.util.Random;

/**
 * Implements AdFallbackListener so that the providers it hands out can report failures back to
 * onAdFailed through their fallbackListener field.
 */
public final class AdNetworkManager implements AdFallbackListener {

    /**
     * Compile-time flags: with testMode false, the LeadBolt branches in counting, splitting,
     * cut-offs and fallback all drop out, and enabled gates getAdProvider as a whole.
     */
    private static final boolean testMode = false;
    private static final boolean enabled = true;

    /**
     * Lazily created network singletons; a null field means that network has not been built yet,
     * and every lifecycle forwarder skips it.
     */
    private static AdMobNetwork adMobNetwork;
    private static AdIQuityNetwork adIQuityNetwork;
    private static FacebookNetwork facebookNetwork;
    private static MobPartnerNetwork mobPartnerNetwork;
    private static MillennialMediaNetwork millennialMediaNetwork;
    private static AppLovinNetwork appLovinNetwork;
    private static AdZerkNetwork adZerkNetwork;
    private static AmazonNetwork amazonNetwork;
    private static JavascriptAdNetwork javascriptAdNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static SamsungAdHubNetwork samsungAdHubNetwork;
    private static StaticAdNetwork staticAdNetwork;
    private static StartAppNetwork startAppNetwork;
    private static AirpushNetwork airpushNetwork;
    private static Airpush360Network airpush360Network;
    /**
     * While true, AdMob is treated as disabled in counting, splitting, cut-offs, selection and
     * fallback; applyPendingReset clears it.
     */
    private static boolean resetPending;
    /**
     * While false, getAdProvider recomputes the cut-offs from the percentages on each call.
     */
    private static boolean cutOffsetsInitialized;

    /**
     * Each network's share of the 0–99 roll. -1 means not yet assigned; because the enabled shares
     * then cannot sum to 100, the first getAdProvider call redistributes them.
     */
    private static int adMobPercentage = -1;
    private static int facebookPercentage = -1;
    private static int millennialMediaPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int javascriptAdPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int adIQuityPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;
    private static int airpush360Percentage = -1;
    private static int staticAdPercentage = -1;

    /**
     * Exclusive upper bounds on the roll, accumulated in network order. -1 matches no roll, since
     * nextInt(100) never returns a negative value.
     */
    private static int adMobCutOff = -1;
    private static int facebookCutOff = -1;
    private static int millennialMediaCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int javascriptAdCutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int adIQuityCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;
    private static int airpush360CutOff = -1;
    private static int staticAdCutOff = -1;

    /**
     * Fallback slot last used. getAdProvider and resetFallback set it to 0, and onAdFailed
     * advances it.
     */
    private static int currentFallbackIndex;
    /* Highest index tried when searching for a fallback network */
    private static final int maxFallbackIndex = Math.max(countEnabledNetworks(), 9);

    /**
     * Forwards the Activity create event to each network that has been built, in a fixed
     * null-guarded order; the start and pause forwarders below use the same order.
     */
    static void onActivityCreate(Activity act) {
        if (adMobNetwork != null) {
            adMobNetwork.onActivityCreate(act);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onActivityCreate(act);
        }
        if (samsungAdHubNetwork != null) {
            samsungAdHubNetwork.onActivityCreate(act);
        }
        if (staticAdNetwork != null) {
            staticAdNetwork.onActivityCreate(act);
        }
        if (amazonNetwork != null) {
            amazonNetwork.onActivityCreate(act);
        }
        if (javascriptAdNetwork != null) {
            javascriptAdNetwork.onActivityCreate(act);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityCreate(act);
        }
        if (adIQuityNetwork != null) {
            adIQuityNetwork.onActivityCreate(act);
        }
        if (facebookNetwork != null) {
            facebookNetwork.onActivityCreate(act);
        }
        if (startAppNetwork != null) {
            startAppNetwork.onActivityCreate(act);
        }
        if (mobPartnerNetwork != null) {
            mobPartnerNetwork.onActivityCreate(act);
        }
        if (airpushNetwork != null) {
            airpushNetwork.onActivityCreate(act);
        }
        if (appLovinNetwork != null) {
            appLovinNetwork.onActivityCreate(act);
        }
        if (millennialMediaNetwork != null) {
            millennialMediaNetwork.onActivityCreate(act);
        }
        if (airpush360Network != null) {
            airpush360Network.onActivityCreate(act);
        }
    }

    /**
     * Clears all cut-offs if a reset was requested.
     */
    static void applyPendingReset() {
        // Only the cut-offs are reset; the percentages keep their values. Clearing
        // cutOffsetsInitialized makes the next getAdProvider call rebuild the cut-offs from them.
        if (resetPending) {
            cutOffsetsInitialized = false;
            adMobCutOff = -1;
            facebookCutOff = -1;
            millennialMediaCutOff = -1;
            mobPartnerCutOff = -1;
            adZerkCutOff = -1;
            javascriptAdCutOff = -1;
            leadBoltCutOff = -1;
            adIQuityCutOff = -1;
            amazonCutOff = -1;
            samsungAdHubCutOff = -1;
            appLovinCutOff = -1;
            startAppCutOff = -1;
            airpushCutOff = -1;
            airpush360CutOff = -1;
            staticAdCutOff = -1;
        }
        // Cleared unconditionally, so a second call does nothing until resetPending is set again.
        resetPending = false;
    }

    static void onActivityStart(Activity act) {
        if (adMobNetwork != null) {
            adMobNetwork.onActivityStart(act);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onActivityStart(act);
        }
        if (samsungAdHubNetwork != null) {
            samsungAdHubNetwork.onActivityStart(act);
        }
        if (staticAdNetwork != null) {
            staticAdNetwork.onActivityStart(act);
        }
        if (amazonNetwork != null) {
            amazonNetwork.onActivityStart(act);
        }
        if (javascriptAdNetwork != null) {
            javascriptAdNetwork.onActivityStart(act);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityStart(act);
        }
        if (adIQuityNetwork != null) {
            adIQuityNetwork.onActivityStart(act);
        }
        if (facebookNetwork != null) {
            facebookNetwork.onActivityStart(act);
        }
        if (startAppNetwork != null) {
            startAppNetwork.onActivityStart(act);
        }
        if (mobPartnerNetwork != null) {
            mobPartnerNetwork.onActivityStart(act);
        }
        if (airpushNetwork != null) {
            airpushNetwork.onActivityStart(act);
        }
        if (appLovinNetwork != null) {
            appLovinNetwork.onActivityStart(act);
        }
        if (millennialMediaNetwork != null) {
            millennialMediaNetwork.onActivityStart(act);
        }
        if (airpush360Network != null) {
            airpush360Network.onActivityStart(act);
        }
    }

    static void onActivityPause(Activity act) {
        if (adMobNetwork != null) {
            adMobNetwork.onActivityPause(act);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onActivityPause(act);
        }
        if (samsungAdHubNetwork != null) {
            samsungAdHubNetwork.onActivityPause(act);
        }
        if (staticAdNetwork != null) {
            staticAdNetwork.onActivityPause(act);
        }
        if (amazonNetwork != null) {
            amazonNetwork.onActivityPause(act);
        }
        if (javascriptAdNetwork != null) {
            javascriptAdNetwork.onActivityPause(act);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityPause(act);
        }
        if (adIQuityNetwork != null) {
            adIQuityNetwork.onActivityPause(act);
        }
        if (facebookNetwork != null) {
            facebookNetwork.onActivityPause(act);
        }
        if (startAppNetwork != null) {
            startAppNetwork.onActivityPause(act);
        }
        if (mobPartnerNetwork != null) {
            mobPartnerNetwork.onActivityPause(act);
        }
        if (airpushNetwork != null) {
            airpushNetwork.onActivityPause(act);
        }
        if (appLovinNetwork != null) {
            appLovinNetwork.onActivityPause(act);
        }
        if (millennialMediaNetwork != null) {
            millennialMediaNetwork.onActivityPause(act);
        }
        if (airpush360Network != null) {
            airpush360Network.onActivityPause(act);
        }
    }

    static void releaseAdMobNetwork() {
        if (adMobNetwork != null) {
            AdMobNetwork network = adMobNetwork;
        }
        if (adZerkNetwork != null) {
            AdZerkNetwork network = adZerkNetwork;
        }
        if (samsungAdHubNetwork != null) {
            SamsungAdHubNetwork network = samsungAdHubNetwork;
        }
        if (staticAdNetwork != null) {
            StaticAdNetwork network = staticAdNetwork;
        }
        if (amazonNetwork != null) {
            AmazonNetwork network = amazonNetwork;
        }
        if (javascriptAdNetwork != null) {
            JavascriptAdNetwork network = javascriptAdNetwork;
        }
        if (leadBoltNetwork != null) {
            LeadBoltNetwork network = leadBoltNetwork;
        }
        if (adIQuityNetwork != null) {
            AdIQuityNetwork network = adIQuityNetwork;
        }
        if (facebookNetwork != null) {
            FacebookNetwork network = facebookNetwork;
        }
        if (startAppNetwork != null) {
            StartAppNetwork network = startAppNetwork;
        }
        if (mobPartnerNetwork != null) {
            MobPartnerNetwork network = mobPartnerNetwork;
        }
        if (airpushNetwork != null) {
            AirpushNetwork network = airpushNetwork;
        }
        if (appLovinNetwork != null) {
            AppLovinNetwork network = appLovinNetwork;
        }
        if (millennialMediaNetwork != null) {
            MillennialMediaNetwork network = millennialMediaNetwork;
        }
        if (airpush360Network != null) {
            Airpush360Network network = airpush360Network;
        }
    }

    static void releaseFallbackNetwork() {
        if (adMobNetwork != null) {
            AdMobNetwork network = adMobNetwork;
        }
        if (adZerkNetwork != null) {
            AdZerkNetwork network = adZerkNetwork;
        }
        if (samsungAdHubNetwork != null) {
            SamsungAdHubNetwork network = samsungAdHubNetwork;
        }
        if (staticAdNetwork != null) {
            StaticAdNetwork network = staticAdNetwork;
        }
        if (amazonNetwork != null) {
            AmazonNetwork network = amazonNetwork;
        }
        if (javascriptAdNetwork != null) {
            JavascriptAdNetwork network = javascriptAdNetwork;
        }
        if (leadBoltNetwork != null) {
            LeadBoltNetwork network = leadBoltNetwork;
        }
        if (adIQuityNetwork != null) {
            AdIQuityNetwork network = adIQuityNetwork;
        }
        if (facebookNetwork != null) {
            FacebookNetwork network = facebookNetwork;
        }
        if (startAppNetwork != null) {
            StartAppNetwork network = startAppNetwork;
        }
        if (mobPartnerNetwork != null) {
            MobPartnerNetwork network = mobPartnerNetwork;
        }
        if (airpushNetwork != null) {
            AirpushNetwork network = airpushNetwork;
        }
        if (appLovinNetwork != null) {
            AppLovinNetwork network = appLovinNetwork;
        }
        if (millennialMediaNetwork != null) {
            MillennialMediaNetwork network = millennialMediaNetwork;
        }
        if (airpush360Network != null) {
            Airpush360Network network = airpush360Network;
        }
    }

    static void noOpInit() {
    }

    /**
     * Counts the networks the flags enable: AdMob unless resetPending is set, plus LeadBolt when
     * testMode is on. With the current constants the result is 1, or 0 while a reset is pending;
     * getAdProvider skips redistribution on 0, which also avoids computing 100 % 0.
     */
    private static int countEnabledNetworks() {
        int numNetworks = 0;
        if (!resetPending) {
            numNetworks++;
        }
        if (testMode) {
            numNetworks++;
        }
        return numNetworks;
    }

    /**
     * Creates the AdMob network on first use and returns the same instance afterwards, so the
     * lifecycle forwarders see it from then on.
     */
    private static AdProvider getAdMobNetwork() {
        if (adMobNetwork == null) {
            adMobNetwork = new AdMobNetwork();
        }
        return adMobNetwork;
    }

    /**
     * Same lazy creation as for AdMob, for the LeadBolt network.
     */
    private static AdProvider getLeadBoltNetwork() {
        if (leadBoltNetwork == null) {
            leadBoltNetwork = new LeadBoltNetwork();
        }
        return leadBoltNetwork;
    }

    @Override
    public final void resetFallback() {
        // Puts the fallback chain back at its start, so the next onAdFailed tries slot 1 again.
        currentFallbackIndex = 0;
    }

    @Override
    public final void onAdFailed(Activity activity, View adView) {
        // Without the failed ad's view there is nowhere to look up a fallback view, so the chain
        // does not advance.
        if (adView == null) {
            return;
        }

        AdProvider fallbackProvider = null;

        // The index advances even if no slot matches, so each failure uses up one step. Example:
        // from 0, i is 1 and AdMob is chosen (index 1); on the next failure i runs from 2 to 9,
        // finds no slot while testMode is false, and the index stays 2.
        int i = currentFallbackIndex + 1;
        currentFallbackIndex = i;
        for (; i <= maxFallbackIndex; ++i) {
            // Slot numbers are fixed: 1 is AdMob and 5 is LeadBolt, and each slot is skipped while
            // its network is disabled.
            if (!resetPending && i == 1) {
                currentFallbackIndex = i;
                fallbackProvider = getAdMobNetwork();
                break;
            }
            if (testMode && i == 5) {
                currentFallbackIndex = i;
                fallbackProvider = getLeadBoltNetwork();
                break;
            }
        }
        if (fallbackProvider != null) {
            // Registers this manager so that a failure of the fallback ad chains into onAdFailed
            // again, and clears any failed flag left from an earlier use of the same singleton.
            fallbackProvider.fallbackListener = this;
            fallbackProvider.failed = false;
        }
        if (fallbackProvider != null) {
            // The fallback ad is drawn in a view found from the failed ad's view by the provider's
            // view id. If no such view exists nothing is shown, although the index has already
            // advanced.
            View fallbackView = ViewUtils.findAdView(adView, fallbackProvider.getAdViewId());
            if (fallbackView != null) {
                fallbackProvider.showAd(activity, fallbackView);
            }
        }
    }

    /**
     * Chooses a provider for one ad request: a uniform roll in 0–99 is matched against cumulative
     * cut-offs, so each network wins with a probability equal to its percentage. Returns null when
     * enabled is false or when no enabled network's range contains the roll.
     */
    public final AdProvider getAdProvider() {
        AdProvider adProvider = null;
        if (enabled) {
            Random adShowRandom = new Random();
            int randomAdProb = adShowRandom.nextInt(100);
            int numberOfNetworks = countEnabledNetworks();

            // Spread 100 percent evenly over the enabled networks when the percentages don't add up
            if ((!resetPending ? adMobPercentage : 0)
                    + (testMode ? leadBoltPercentage : 0) != 100
                    && numberOfNetworks > 0) {
                // Any remainder of the split goes to the first enabled network only. Example: with
                // both networks enabled, 100 % 2 is 0 and each gets 50; with only AdMob, 100 % 1
                // is 0 and it gets 100.
                int cutoffRemainder = 100 % numberOfNetworks;
                int splitPortion = numberOfNetworks != 1 ? 100 / numberOfNetworks : 100;

                if (!resetPending) {
                    adMobPercentage = splitPortion + cutoffRemainder;
                    // Zeroing the remainder here keeps it from being added a second time when
                    // LeadBolt is also enabled.
                    cutoffRemainder = 0;
                }

                if (testMode) {
                    leadBoltPercentage = splitPortion + cutoffRemainder;
                }
            }

            // Cut-offs are cumulative: AdMob owns the rolls below its percentage, and LeadBolt
            // owns the next leadBoltPercentage values. Example: 50 and 50 give cut-offs 50 and
            // 100, so a roll of 37 picks AdMob and a roll of 72 picks LeadBolt.
            if (!cutOffsetsInitialized) {
                int adMobProbCutOff;
                if (!resetPending) {
                    adMobCutOff = adMobPercentage;
                    adMobProbCutOff = adMobPercentage;
                } else {
                    // With AdMob disabled its range has zero width, so LeadBolt's range starts at
                    // 0. adMobCutOff itself is left as it was, and the selection below checks
                    // resetPending before reading it.
                    adMobProbCutOff = 0;
                }
                if (testMode) {
                    leadBoltCutOff = adMobProbCutOff + leadBoltPercentage;
                }
            }

            // The order matters: LeadBolt's test uses only its upper bound and relies on the AdMob
            // branch having already taken every lower roll.
            if (!resetPending && randomAdProb < adMobCutOff) {
                adProvider = getAdMobNetwork();
            } else if (testMode && randomAdProb < leadBoltCutOff) {
                adProvider = getLeadBoltNetwork();
            }

            if (adProvider != null) {
                // Resetting the fallback index means a failure of this new ad starts the fallback
                // walk at slot 1.
                adProvider.fallbackListener = this;
                adProvider.failed = false;
                currentFallbackIndex = 0;
            }
        }
        return adProvider;
    }
}
