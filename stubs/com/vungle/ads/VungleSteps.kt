// Stand-ins for Vungle ads SDK steps under their shrunk names (ad SDK, not served): no ad loads, so a step that
// would pass an ad's error or result on has no listener to tell.
package com.vungle.ads

open class j0_2

open class r0_2

object i0_2 {
    @JvmStatic
    fun a(ad: j0_2, error: VungleError) {}
}

object d1_2 {
    @JvmStatic
    fun b(ad: i1_2, error: VungleError) {}
}
