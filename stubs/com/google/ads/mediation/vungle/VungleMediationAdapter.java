package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

/** Stand-in for the Google Mobile Ads Vungle adapter: its log tag, and a Vungle error as an ad error. */
public final class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";

    public static AdError getAdError(VungleError error) {
        return new AdError(error.code, error.message, "com.vungle.ads");
    }
}
