// Stand-in for ffmpeg-kit (not served): runs the host's ffmpeg executable on a command's arguments
// as a process, reads its statistics from ffmpeg's output, and cancels a session by id.
package com.arthenica.ffmpegkit

import android.util.Log
import ffmpeg.SessionCallback
import ffmpeg.SessionHandle
import ffmpeg.SessionResult
import progress.ProgressEvent
import progress.ProgressListener
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object FFmpegKitConfig {
    /** The global statistics callback. */
    @JvmField @Volatile var globalStatisticsCallback: ProgressListener? = null
    /** Log tag of a session's output. */
    @JvmField val TAG = "ffmpeg-kit"
    private val sessions = ConcurrentHashMap<Long, SessionHandle>()
    private val pool = Executors.newFixedThreadPool(10)
    /** Callbacks of concurrent sessions run one at a time. */
    private val callbacks = Any()
    private val time = Regex("time=(\\d+):(\\d+):(\\d+(\\.\\d+)?)")

    /** Splits a command on spaces; quoted parts ("..." or '...') stay whole, without the quotes. */
    @JvmStatic
    fun parseArguments(command: String): Array<String> {
        val args = ArrayList<String>()
        val arg = StringBuilder()
        var quote = 0.toChar()
        var inArg = false
        for (c in command) {
            when {
                quote != 0.toChar() -> if (c == quote) quote = 0.toChar() else arg.append(c)
                c == '"' || c == '\'' -> { quote = c; inArg = true }
                c == ' ' -> { if (inArg) args.add(arg.toString()); arg.setLength(0); inArg = false }
                else -> { arg.append(c); inArg = true }
            }
        }
        if (inArg) args.add(arg.toString())
        return args.toTypedArray()
    }

    /** Runs [session] on this thread and sets its return code. */
    @JvmStatic
    fun ffmpegExecute(session: SessionHandle) {
        sessions[session.id] = session
        try {
            // This runs an ffmpeg executable as a child process, unlike ffmpeg-kit, which runs
            // ffmpeg inside the app through its native library.
            val process = synchronized(session) {
                if (session.cancelled) null
                else ProcessBuilder(listOf("/usr/bin/ffmpeg") + session.arguments)
                    .redirectInput(File("/dev/null")).redirectErrorStream(true).start().also { session.process = it }
            }
            if (process != null) {
                val out = process.inputStream.bufferedReader()
                val line = StringBuilder()
                while (true) {
                    val c = out.read()
                    if (c != -1 && c != '\r'.code && c != '\n'.code) { line.append(c.toChar()); continue }
                    if (line.isNotEmpty()) report(session, line.toString())
                    line.setLength(0)
                    if (c == -1) break
                }
                process.waitFor()
            }
            session.returnCode = SessionResult(if (session.cancelled) 255 else process!!.exitValue())
        } catch (e: Exception) {
            if (!session.cancelled) Log.e(TAG, "ffmpeg failed", e)
            session.returnCode = SessionResult(if (session.cancelled) 255 else 1)
        } finally {
            sessions.remove(session.id)
        }
    }

    private fun report(session: SessionHandle, line: String) {
        session.logTag?.let { Log.d(it, line) }
        val m = time.find(line) ?: return
        val ms = (m.groupValues[1].toLong() * 3600 + m.groupValues[2].toLong() * 60) * 1000 + m.groupValues[3].toDouble() * 1000
        // As in ffmpeg-kit, a statistics callback that throws is logged and the session goes on.
        synchronized(callbacks) { runCatching { globalStatisticsCallback?.onProgress(ProgressEvent(session.id, ms)) }.onFailure { Log.e(TAG, "statistics callback failed", it) } }
    }

    /** Starts [command] on the pool; [callback] gets the session when ffmpeg ends. */
    @JvmStatic
    fun executeAsync(command: String, callback: SessionCallback): SessionHandle {
        val session = SessionHandle(parseArguments(command), callback, TAG)
        sessions[session.id] = session
        pool.execute {
            ffmpegExecute(session)
            synchronized(callbacks) { session.callback?.onComplete(session) }
        }
        return session
    }

    /** Stops the running session [id]; its return code becomes 255. */
    @JvmStatic
    fun cancel(id: Long) {
        sessions[id]?.let { synchronized(it) { it.cancel() } }
    }
}
