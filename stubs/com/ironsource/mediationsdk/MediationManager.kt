package com.ironsource.mediationsdk

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement

/** Stand-in for the ironSource mediation manager (ad SDK, not served): no ad unit starts and no placements are set. */
class MediationManager private constructor() {
    @JvmField
    val serverResponse = Server()

    fun createNativeAdUnit(): NativeUnit? = null

    class Server {
        @JvmField
        val configurations = Configs()
    }

    class Configs {
        @JvmField
        val nativeAdPlacements: Placements? = null
    }

    interface Placements {
        fun getPlacement(name: String?): Placement?

        fun getDefaultPlacement(): Placement?
    }

    interface NativeUnit {
        fun setNativeAd(ad: LevelPlayNativeAd)

        fun loadNativeAd(placement: Placement?)
    }

    companion object {
        private val instance = MediationManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
