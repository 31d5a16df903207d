package com.vungle.ads.internal;

import android.view.View;

/** Stand-in for the Vungle ads SDK's impression listener under a shrunk name (the ads SDK is not served). */
public interface c0_2 {
    void onImpression(View view);
}
