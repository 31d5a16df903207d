package com.ironsource.mediationsdk

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement

/** Stand-in for the ironSource mediation manager (ad SDK, not served): no ad unit starts and no placements are set. */
class MediationManager private constructor() {
    @JvmField
    val f = Server()

    fun b(): NativeUnit? = null

    class Server {
        @JvmField
        val c = Configs()
    }

    class Configs {
        @JvmField
        val a: Placements? = null
    }

    interface Placements {
        fun a(name: String?): Placement?

        fun b(): Placement?
    }

    interface NativeUnit {
        fun a(ad: LevelPlayNativeAd)

        fun a(placement: Placement?)
    }

    companion object {
        private val instance = MediationManager()

        @JvmStatic
        fun a() = instance
    }
}
