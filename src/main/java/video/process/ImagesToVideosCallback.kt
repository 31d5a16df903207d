/*
 * Handles the end of one ffmpeg session that produces the video for items[index]. On success it
 * increments the shared counter and points that item at outputPaths[index] as a Video. The
 * listener gets onSuccess once, when the count reaches resolutionMap.size.
 */
package video.process

import android.util.Log
import ffmpeg.SessionCallback
import ffmpeg.SessionHandle
import ffmpeg.SessionResult
import app.concurrent.CounterHolder
import kinds.MediaType

class ImagesToVideosCallback(
    private val index: Int,
    private val helper: ImagesToVideosHelper,
    private val counter: CounterHolder
) : SessionCallback {

    override fun onComplete(session: SessionHandle?) {
        if (session == null) return
        // Only items is bounds-checked; outputPaths must also hold an entry at index.
        if (index >= helper.items.size) return

        // 255 marks a cancelled session
        val isCancelled = session.returnCode?.code == 255
        val listener = helper.listener
        val logTag = helper.tag

        if (isCancelled) {
            Log.i(logTag, "Cancel")
            listener.onCancel()

        } else if (SessionResult.isSuccess(session.returnCode)) {
            counter.count++

            Log.i(logTag, "current command: ${counter.count}")
            Log.i(logTag, "command number: $index")
            Log.i(logTag, "output path: ${helper.outputPaths[index]}")

            val item = helper.items[index]
            item.path = helper.outputPaths[index]
            item.type = MediaType.Video

            // Example: if resolutionMap has three entries, only the third success calls onSuccess.
            if (counter.count == helper.resolutionMap.size) {
                listener.onSuccess("")
            }

        } else if (!SessionResult.isSuccess(session.returnCode)) {
            Log.i(logTag, "Error")
            listener.onError()
        }
    }
}
