package com.vungle.ads;

import android.view.View;

/** Stand-in for the Vungle ads SDK's impression tracker (the ads SDK is not served): tracks nothing. */
public class ImpressionTracker {
    public static void onImpression(a0_2 ad, View view) {
    }
}
