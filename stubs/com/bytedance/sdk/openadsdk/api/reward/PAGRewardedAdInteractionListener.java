package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the Pangle ads SDK's rewarded ad listener. */
public interface PAGRewardedAdInteractionListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdShowed();

    void onUserEarnedReward(PAGRewardItem item);

    void onUserEarnedRewardFail(int code, String message);
}
