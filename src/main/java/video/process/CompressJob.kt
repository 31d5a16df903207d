package video.process

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoViewModel

/**
 * Keeps the compression target size and the output details for one video, with the view model
 * reached only through its RecordingListener interface.
 */
class CompressJob(val video: EditVideoItemModel, val targetSize: Int, val quality: Int, listener: CompressVideoViewModel) {
    var startTimeMs: Long = 0
    var endTimeMs: Long = 0
    val listener: RecordingListener = listener
    var outputPath: String = ""
    /** The output size InitTask works out from targetSize. */
    var width: Long = 0
    var height: Long = 0
    /** Per ffmpeg session: its length in ms and its share of the percent done (CallbackDispatcher kind 6). */
    val progressById = HashMap<Long, Double>()
    val durationById = HashMap<Long, Long>()
    var lastPercent = 0
}
