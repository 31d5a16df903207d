/*
 * Holds the state ImagesToVideosCallback reads: items and outputPaths share indexes, the size of
 * resolutionMap is how many sessions must succeed, and listener receives the outcome.
 */
package video.process

import model.ClipItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoViewModel

class ImagesToVideosHelper(val items: ArrayList<ClipItem>, listener: EditVideoViewModel) {
    val listener: RecordingListener = listener
    val tag: String = "ImagesToVideosHelper"
    val resolutionMap = HashMap<Int, String>()
    val outputPaths = ArrayList<String>()
    val durationMap = HashMap<Long, Long>()
    val sizeMap = HashMap<String, Any>()
    var currentIndex = -1
}
