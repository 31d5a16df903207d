package com.nlbn.ads.util;

import android.content.Context;

/** Stand-in for the ad SDK's manager (not served): ads may not be shown, as when the SDK is off. */
public class AdManager {
    public static AdManager getInstance(Context context) {
        return new AdManager();
    }

    public boolean canShowAds() {
        return false;
    }
}
