package com.bytedance.sdk.openadsdk.api.open;

/** Stand-in for the Pangle ads SDK's app-open ad listener. */
public interface PAGAppOpenAdInteractionListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdShowed();
}
