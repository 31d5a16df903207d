package com.bumptech.glide;

import com.google.android.gms.ads.AdError;

/** Stand-in for a merged helper class of the build: the Pangle adapter's error factory. */
public final class d_2 {
    public static AdError K(int code, String message) {
        return new AdError(code, message, "com.google.ads.mediation.pangle");
    }
}
