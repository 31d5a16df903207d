package metadata

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Stand-in for Crashlytics' serialisable keys of one session: the keys (marked when they changed since the last
 * write), a pending write, the session's metadata, and whether they are the internal keys.
 */
class SerializableKeysMap(@JvmField val metadata: UserMetadata, @JvmField val isInternal: Boolean) {
    @JvmField
    val map = AtomicMarkableReference(KeysMap(), false)
    @JvmField
    val queuedSerializer = AtomicReference<Any?>()
}
