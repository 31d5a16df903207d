/*
 * Runnable that emits a ProcessState carrying path as its data, with an empty message: SUCCESS for
 * taskId 0, COMPRESSION_PROGRESS for every other id.
 */
package app.ui.listeners

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoViewModel

class VideoStatusTask(
    val vm: CompressVideoViewModel,
    val path: String,
    val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                vm.state.emit(ProcessState(ProcessStatus.SUCCESS, "", path))
            }
            else -> {
                vm.state.emit(ProcessState(ProcessStatus.COMPRESSION_PROGRESS, "", path))
            }
        }
    }
}
