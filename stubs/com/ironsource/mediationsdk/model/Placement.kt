package com.ironsource.mediationsdk.model

/** Stand-in for ironSource's ad placement (ad SDK, not served): a copy of another placement's name. */
class Placement(source: Placement?) {
    val name: String? = source?.name
}
