/*
 * Handles the end of one ffmpeg session in a multi-command export. A cancel (return code 255) or a
 * failure sets helper.stopped, notifies the listener and deletes the helper's temp files. A
 * success only increments the CounterHolder that the sessions share.
 */
package video.process

import android.util.Log
import ffmpeg.SessionCallback
import ffmpeg.SessionHandle
import ffmpeg.SessionResult
import app.concurrent.CounterHolder

class CompressCommandCallback(private val helper: FfmpegHelper, private val currentCommand: CounterHolder, private val commandNumber: Int) : SessionCallback {
    override fun onComplete(session: SessionHandle) {
        // 255 marks a cancelled session
        if (session.returnCode?.code == 255) {
            Log.i(helper.tag, "Cancel")
            // The flag is set before the listener is notified, so the stop is already visible when
            // it reacts.
            helper.stopped = true
            helper.listener.onCancel()
            helper.deleteTempFiles()
        } else if (SessionResult.isSuccess(session.returnCode)) {
            currentCommand.count++
            Log.i(helper.tag, "current command: " + currentCommand.count)
            Log.i(helper.tag, "command number: $commandNumber")
        } else if (!SessionResult.isSuccess(session.returnCode)) {
            Log.i(helper.tag, "Error")
            helper.stopped = true
            helper.listener.onError()
            helper.deleteTempFiles()
        }
    }
}
