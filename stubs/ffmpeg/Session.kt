// Stand-in for ffmpeg-kit's session and return code (ffmpeg-kit is not served): a session runs the
// ffmpeg executable on its arguments (see FFmpegKitConfig).
package ffmpeg

import java.util.concurrent.atomic.AtomicLong

/** The exit code of ffmpeg; 0 is success, 255 a cancel. */
class SessionResult(@JvmField val code: Int) {
    companion object {
        @JvmStatic
        fun isSuccess(returnCode: SessionResult?) = returnCode != null && returnCode.code == 0
    }
}

/** One ffmpeg run; [logTag] names the log its output goes to (null: none). */
class SessionHandle(val arguments: Array<String>, val callback: SessionCallback?, val logTag: String?) {
    val id = ids.incrementAndGet()
    @Volatile var returnCode: SessionResult? = null
    @Volatile var process: Process? = null
    @Volatile var cancelled = false

    fun cancel() {
        cancelled = true
        process?.destroy()
    }

    companion object {
        private val ids = AtomicLong()
    }
}
