package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's interstitial ad, which no registry here serves. It serves no ad.
 */
public class StartAppAd {

    public StartAppAd(Context context) {
    }

    /** The SDK shows an interstitial here; with no ad to show, it returns false. */
    public boolean showAd() {
        return false;
    }

    /** The SDK shows its exit ad here; there is none. */
    public static void onBackPressed(Context context) {
    }
}
