/*
 * Posts the result or progress of a background edit job to model.liveData, with the event chosen
 * by model.state: state 2 leads to video loading and images-to-videos progress events, state 3 to
 * saving and video progress events. Id 0 reports completion and then sets model.state to 1; any
 * other id reports progress and leaves the state unchanged.
 */
package app.videoedit

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel

class EditOutputTask(private val model: EditVideoViewModel, private val outputPath: String, private val id: Int) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                val outputPath = this.outputPath
                val currentState = model.state
                val liveData = model.liveData
                when (currentState) {
                    2 -> {
                        liveData.value = EditState.HIDE_LOADING
                        val selectedCount = model.selectedCount
                        val videos = model.videos
                        // With no earlier selection the whole list is loaded. Otherwise ADD_VIDEOS
                        // carries the old count and the number added, e.g. 2 and 3.
                        if (selectedCount == 0)
                            liveData.value = EditState(VideoEditAction.LOAD_VIDEOS, "", videos)
                        else
                            liveData.value = EditState(VideoEditAction.ADD_VIDEOS, "", selectedCount, videos.size - selectedCount)
                    }
                    3 -> liveData.value = EditState(VideoEditAction.SAVE_VIDEO, "", outputPath)
                }
                // The reset happens whatever state was found, including states other than 2 and 3.
                model.state = 1
            }
            else -> {
                // In this branch the constructor string is passed on as the progress value.
                val progress = this.outputPath
                val currentState = model.state
                val liveData = model.liveData
                when (currentState) {
                    2 -> liveData.value = EditState(VideoEditAction.IMAGES_TO_VIDEOS_PROGRESS, "", progress)
                    3 -> liveData.value = EditState(VideoEditAction.PROGRESS_VIDEO, "", progress)
                }
            }
        }
    }
}
