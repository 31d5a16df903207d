package com.ironsource.mediationsdk.utils

import com.ironsource.mediationsdk.logger.IronSourceError

/** Stand-in for ironSource's error builder (ad SDK, not served). */
object ErrorBuilder {
    @JvmStatic
    fun buildInitFailedError(message: String, adUnit: String) = IronSourceError(508, "$adUnit: $message")
}
