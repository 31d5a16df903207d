package com.mbridge.msdk.dycreator.baseview

/** Stand-in for an unidentified helper of the Mintegral ad SDK (not rebuilt): it does nothing. */
object a_2 {
    @JvmStatic
    fun w(value: Any?) {}
}
