package com.unity3d.services.ads.operation.show

import android.util.Log
import com.unity3d.ads.UnityAds

/** Stand-in for Unity Ads' show operation (ad SDK, not served): no ad shows, so its outcomes are only logged. */
open class ShowOperationState {
    companion object {
        @JvmStatic
        fun onShowComplete(state: ShowOperationState, completion: UnityAds.UnityAdsShowCompletionState) = Log.d("UnityAds", "Show ended: $completion")

        @JvmStatic
        fun onShowFailed(state: ShowOperationState, error: String) = Log.w("UnityAds", "Show failed: $error")
    }
}
