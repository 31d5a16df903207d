package video.process

import model.FfmpegCommand
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoViewModel

/**
 * Keeps the compression target size and the output details for one video, with the view model
 * reached only through its RecordingListener interface.
 */
class CompressJob(val video: FfmpegCommand, val targetWidth: Int, val targetHeight: Int, listener: CompressVideoViewModel) {
    var startTimeMs: Long = 0
    var endTimeMs: Long = 0
    val listener: RecordingListener = listener
    var outputPath: String = ""
}
