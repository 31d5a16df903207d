package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' reward: an amount and its type. */
public interface RewardItem {
    int getAmount();

    String getType();
}
