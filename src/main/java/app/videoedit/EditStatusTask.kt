/*
 * Reports lifecycle changes of a background edit job to model.liveData, with the message picked by
 * model.state (2 or 3) and the kind of report by id: 0 posts the matching INIT event, 1 posts a
 * localised error, any other id cancels. Ids other than 0 end by setting model.state back to 1,
 * whatever state was found. In state 2 the error and cancel outcomes also depend on
 * model.selectedCount.
 */
package app.videoedit

import com.dravelor.videorecorder.videoeditor.recorder.pro.NMHApp
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel

class EditStatusTask(private val model: EditVideoViewModel, private val id: Int) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                val currentState = model.state
                val liveData = model.liveData
                when (currentState) {
                    2 -> {
                        liveData.value = EditState.IMAGES_TO_VIDEOS_INIT
                    }
                    3 -> {
                        liveData.value = EditState.SAVE_VIDEO_INIT
                    }
                }
            }
            1 -> {
                val currentState = model.state
                val liveData = model.liveData
                when (currentState) {
                    2 -> {
                        val selectedCount = model.selectedCount
                        // The second error argument is true only when selectedCount is 0; state 3
                        // always passes false.
                        if (selectedCount == 0) {
                            liveData.value = EditState.error(
                                NMHApp.ctx.getString(R.string.convert_images_to_videos_error),
                                true
                            )
                        } else {
                            liveData.value = EditState.error(
                                NMHApp.ctx.getString(R.string.convert_images_to_videos_error),
                                false
                            )

                        }
                    }
                    3 -> {
                        liveData.value = EditState.error(
                            NMHApp.ctx.getString(R.string.edit_video_error),
                            false
                        )
                    }
                }
                model.state = 1
            }
            else -> {
                val currentState = model.state
                val liveData = model.liveData
                when (currentState) {
                    2 -> {
                        val selectedCount = model.selectedCount
                        if (selectedCount == 0) {
                            // With selectedCount 0 only cancel(true) is posted and the list is
                            // left as it is.
                            liveData.value = EditState.cancel(true)
                        } else {
                            val videos = model.videos
                            // DELETE_VIDEOS is posted before trimming: from position selectedCount, the
                            // videos after it, e.g. 2 and 3 of 5.
                            liveData.value = EditState(VideoEditAction.DELETE_VIDEOS, "", selectedCount, videos.size - selectedCount)
                            // Drop every video added after the first selectedCount ones
                            while (model.selectedCount < videos.size) {
                                // The loop rereads model.selectedCount on each pass and removes
                                // from the end until the sizes match, e.g. 5 videos with
                                // selectedCount 2 take three removals; when the size is already at
                                // or below the count nothing is removed.
                                videos.removeLast()
                            }
                            // Posted after DELETE_VIDEOS, so observers see the deletion before the
                            // cancel.
                            liveData.value = EditState.cancel(false)
                        }
                    }
                    3 -> {
                        liveData.value = EditState.cancel(false)
                    }
                }
                model.state = 1
            }
        }

    }
}
