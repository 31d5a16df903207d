package app.media

/** Stand-in for ExoPlayer's asynchronous MediaCodec callback (package-private in the served library): its flush count. */
abstract class FlushCallback {
    val lock = Any()
    var isShutDown = false
    var pendingFlushes = 0L

    abstract fun setError(e: IllegalStateException)

    abstract fun flush()
}
