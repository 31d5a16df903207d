package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' banner listener: every callback is empty until overridden. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
