package com.vungle.ads;

/** Stand-in for the Vungle ads SDK's ad listener under a shrunk name. */
public interface u_2 {
    void onAdClicked(f0_2 baseAd);

    void onAdEnd(f0_2 baseAd);

    void onAdFailedToLoad(f0_2 baseAd, v2_2 error);

    void onAdFailedToPlay(f0_2 baseAd, v2_2 error);

    void onAdImpression(f0_2 baseAd);

    void onAdLeftApplication(f0_2 baseAd);

    void onAdLoaded(f0_2 baseAd);

    void onAdStart(f0_2 baseAd);
}
