package com.vungle.ads;

import android.view.View;

/** Stand-in for the Vungle ads SDK's impression tracker under a shrunk name (the ads SDK is not served): tracks nothing. */
public class r_2 {
    public static void e(a0_2 ad, View view) {
    }
}
