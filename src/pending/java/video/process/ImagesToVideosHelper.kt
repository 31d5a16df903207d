package video.process

import model.FfmpegCommand
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel

class ImagesToVideosHelper(val items: ArrayList<FfmpegCommand>, listener: EditVideoViewModel) {
    val listener: RecordingListener = listener
    val tag: String = "ImagesToVideosHelper"
    val resolutionMap = HashMap<String, Any>()
    /**
     * The callback reads this by the same index as items.
     */
    val outputPaths = ArrayList<String>()
    val durationMap = HashMap<String, Any>()
    val sizeMap = HashMap<String, Any>()
    var currentIndex = -1
}
