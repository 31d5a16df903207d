package com.vungle.ads;

import android.view.View;

/** Stand-in for a Vungle ads SDK ad under a shrunk name (the ads SDK is not served): no ad shows, so nothing is tracked. */
public class i1_2 {
    public static void onImpression(i1_2 ad, View view) {
    }
}
