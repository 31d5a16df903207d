package com.nlbn.ads.util;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.scar.InterstitialScarListener;

/**
 * Stand-in for the merged callback class under the ad wrapper's name (the ads SDK is not served); kind 2 is the
 * SCAR interstitial's load callback, which hands a failed load on to the listener's Unity handler.
 */
public final class AdCallback extends InterstitialAdLoadCallback {
    private final InterstitialScarListener listener;

    public AdCallback(InterstitialScarListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        listener.handler.onAdFailedToLoad(error.getCode(), error.getMessage());
    }
}
