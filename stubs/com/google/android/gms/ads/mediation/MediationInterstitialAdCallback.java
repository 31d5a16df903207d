package com.google.android.gms.ads.mediation;

/** Stand-in for Google Mobile Ads' mediation interstitial callback. */
public interface MediationInterstitialAdCallback {
    void reportAdClicked();

    void onAdClosed();

    void onAdOpened();

    void reportAdImpression();
}
