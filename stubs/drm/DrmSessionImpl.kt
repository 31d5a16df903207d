package drm

/** Stand-in for ExoPlayer's DRM session, told when provisioning failed. */
interface DrmSessionImpl {
    fun onError(errorCode: Int, error: Exception?)
}
