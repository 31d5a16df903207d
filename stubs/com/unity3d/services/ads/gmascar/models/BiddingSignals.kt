package com.unity3d.services.ads.gmascar.models

/** Stand-in for Unity Ads' SCAR bidding signals (ad SDK, not served). */
class BiddingSignals
