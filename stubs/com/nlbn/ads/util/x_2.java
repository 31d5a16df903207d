package com.nlbn.ads.util;

import android.content.Context;

/** Stand-in for the ad wrapper's consent helper (not served): ads may be requested; none loads. */
public class x_2 {
    private static final x_2 INSTANCE = new x_2();

    public static x_2 f(Context context) {
        return INSTANCE;
    }

    public boolean c() {
        return true;
    }
}
