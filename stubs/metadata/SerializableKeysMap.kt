package metadata

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Stand-in for Crashlytics' serialisable keys of one session: the keys (c, marked when they changed since the last
 * write), a pending write (d), the session's metadata (f), and whether they are the internal keys (b).
 */
class SerializableKeysMap(@JvmField val f: UserMetadata, @JvmField val b: Boolean) {
    @JvmField
    val c = AtomicMarkableReference(KeysMap(), false)
    @JvmField
    val d = AtomicReference<Any?>()
}
