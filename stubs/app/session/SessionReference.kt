package app.session

import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener

/** Stand-in for ExoPlayer's pre-acquired DRM session reference (private in the served library). */
class SessionReference(val manager: Manager, val dispatcher: DrmSessionEventListener.EventDispatcher?) {
    var session: DrmSession? = null
    var released = false

    /** The session manager's side: the references it still holds. */
    class Manager {
        val references = HashSet<SessionReference>()
    }
}

/** Stand-in for a library callback told when a session step completes. */
fun interface SessionCallback {
    fun complete(result: Any?)
}
