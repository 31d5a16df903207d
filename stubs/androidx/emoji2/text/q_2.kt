package androidx.emoji2.text

/** Stand-in for an unidentified shrinker-merged class; only its mode is known. */
class q_2(@JvmField val mode: Int)
