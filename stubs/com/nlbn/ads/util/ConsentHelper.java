package com.nlbn.ads.util;

import android.content.Context;

/**
 * Stand-in for the ad wrapper's consent helper (not served): there is no consent form, so ads may be
 * requested (canRequestAds); the stand-in ad manager then answers each request as a failed ad.
 */
public class ConsentHelper {
    private static final ConsentHelper INSTANCE = new ConsentHelper();

    public static ConsentHelper getInstance(Context context) {
        return INSTANCE;
    }

    public boolean canRequestAds() {
        return true;
    }
}
