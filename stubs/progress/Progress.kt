// Stand-in for ffmpeg-kit's statistics callback and statistics (ffmpeg-kit is not served).
package progress

/** [progress] is the time in ms that session [id] has written so far. */
class ProgressEvent(@JvmField val id: Long, @JvmField val progress: Double)

fun interface ProgressListener {
    fun onProgress(event: ProgressEvent)
}
