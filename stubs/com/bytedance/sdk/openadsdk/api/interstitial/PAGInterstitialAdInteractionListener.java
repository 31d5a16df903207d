package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for the Pangle ads SDK's interstitial ad listener. */
public interface PAGInterstitialAdInteractionListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdShowed();
}
