package app.videoedit

import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class EditVideoFlowCoroutine(private val activity: EditVideoActivity) {

    // Starts the async block in the given scope and suspends until it has finished.
    suspend operator fun invoke(scope: CoroutineScope) {
        // A failure in the block is rethrown here by awaitAll.
        awaitAll(scope.async(block = VideoEditCoroutine(activity, null) as suspend CoroutineScope.() -> Unit))
    }
}
