package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' load error: what the stand-in ads answer, since none loads. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No ad loaded: the ads SDK is not in this build", "com.google.android.gms.ads");
    }
}
