package com.bumptech.glide

import androidx.appcompat.widget.j4_2
import metadata.KeysMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Stand-in for Crashlytics' serialisable keys of one session: the keys (c, marked when they changed since the last
 * write), a pending write (d), the session's metadata (f), and whether they are the internal keys (b).
 */
class l_2(@JvmField val f: j4_2, @JvmField val b: Boolean) {
    @JvmField
    val c = AtomicMarkableReference(KeysMap(), false)
    @JvmField
    val d = AtomicReference<Any?>()
}
