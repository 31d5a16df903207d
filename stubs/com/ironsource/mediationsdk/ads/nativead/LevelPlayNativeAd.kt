package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.MediationManager
import java.util.concurrent.atomic.AtomicBoolean

/** Stand-in for ironSource's native ad (ad SDK, not served): its placement name, unit and listener; no ad loads. */
class LevelPlayNativeAd(@JvmField val placementName: String?) {
    @JvmField
    var placement: Placement? = null
    @JvmField
    var listener: Listener? = null
    @JvmField
    var nativeAdUnit: MediationManager.NativeUnit? = null
    @JvmField
    val loadStarted = AtomicBoolean()

    interface Listener {
        fun onAdLoadFailed(ad: LevelPlayNativeAd, error: IronSourceError)
    }
}
