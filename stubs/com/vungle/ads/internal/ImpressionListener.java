package com.vungle.ads.internal;

import android.view.View;

/** Stand-in for the Vungle ads SDK's impression listener (the ads SDK is not served). */
public interface ImpressionListener {
    void onImpression(View view);
}
