package com.unity3d.services.ads.gmascar.managers

import android.util.Log
import com.unity3d.services.ads.gmascar.models.BiddingSignals

/** Stand-in for Unity Ads' SCAR bidding manager (ad SDK, not served): no bid is made, so signals and failures are only logged. */
open class BiddingBaseManager {
    companion object {
        @JvmStatic
        fun onSignalsFailure(manager: BiddingBaseManager, error: String) = Log.w("UnityAds", "Bidding signals failed: $error")

        @JvmStatic
        fun onSignalsReady(manager: BiddingBaseManager, signals: BiddingSignals) = Log.d("UnityAds", "Bidding signals ready")
    }
}
