// Stand-in for the Google Mobile Ads reward (the ads SDK is not served).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
