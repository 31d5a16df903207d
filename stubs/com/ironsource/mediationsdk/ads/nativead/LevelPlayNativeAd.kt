package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.MediationManager
import java.util.concurrent.atomic.AtomicBoolean

/** Stand-in for ironSource's native ad (ad SDK, not served): its placement name, unit and listener; no ad loads. */
class LevelPlayNativeAd(@JvmField val a: String?) {
    @JvmField
    var b: Placement? = null
    @JvmField
    var c: Listener? = null
    @JvmField
    var d: MediationManager.NativeUnit? = null
    @JvmField
    val g = AtomicBoolean()

    interface Listener {
        fun onAdLoadFailed(ad: LevelPlayNativeAd, error: IronSourceError)
    }
}
