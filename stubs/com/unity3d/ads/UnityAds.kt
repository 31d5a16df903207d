package com.unity3d.ads

/** Stand-in for Unity Ads (ad SDK, not served): how a shown ad ended. */
class UnityAds {
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }
}
