/*
 * Runnable that emits one fixed ProcessState to the view model's state, chosen by taskId: 0
 * loading, 1 failed with an empty message, and any other id cancelled.
 */
package app.ui.listeners

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoViewModel

class StateDispatchTask(
    val vm: CompressVideoViewModel,
    val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> vm.state.emit(ProcessState.LOADING)
            1 -> vm.state.emit(ProcessState(ProcessStatus.FAILED, ""))
            else -> vm.state.emit(ProcessState.CANCEL)
        }
    }
}
