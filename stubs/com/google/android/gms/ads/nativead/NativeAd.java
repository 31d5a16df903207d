package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads native ad (not served); the stand-in ad manager loads none. */
public abstract class NativeAd {
}
