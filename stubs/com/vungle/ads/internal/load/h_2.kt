package com.vungle.ads.internal.load

/** Stand-ins for the Vungle ads SDK's ad loader and its result under shrunk names (ad SDK, not served): no ad loads. */
open class a_2

open class h_2 {
    companion object {
        @JvmStatic
        fun a(loader: h_2, result: a_2) {}
    }
}
