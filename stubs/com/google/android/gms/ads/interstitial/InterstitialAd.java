package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' interstitial (the ads SDK is not served): no ad loads, each load fails. */
public abstract class InterstitialAd {
    /**
     * Fails synchronously, unlike the SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }

    public abstract void show(Activity activity);
}
