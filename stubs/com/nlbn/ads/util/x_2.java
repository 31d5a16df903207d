package com.nlbn.ads.util;

import android.content.Context;

/**
 * Stand-in for the ad wrapper's consent helper (not served): there is no consent form, so ads may be
 * requested (c); the stand-in ad manager then answers each request as a failed ad.
 */
public class x_2 {
    private static final x_2 INSTANCE = new x_2();

    public static x_2 f(Context context) {
        return INSTANCE;
    }

    public boolean c() {
        return true;
    }
}
