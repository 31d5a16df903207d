package com.vungle.ads.internal

import com.vungle.ads.r0_2
import com.vungle.ads.VungleError

/** Stand-in for a Vungle ads SDK step under its shrunk name (ad SDK, not served): no ad loads, so there is no listener to tell. */
object u0_2 {
    @JvmStatic
    fun a(ad: r0_2, error: VungleError) {}
}
