package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.listeners.ProcessState
import app.ui.listeners.ProcessStatus
import app.ui.listeners.StateDispatchTask
import app.ui.listeners.VideoStatusTask
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditResolutionItemModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel
import com.google.gson.Gson
import common.Constants
import model.ClipItem
import video.process.CompressJob
import video.process.RecordingListener
import java.io.File

/**
 * The video to compress, the sizes offered below its shorter side and the chosen one; the
 * compression (InitTask kind 7) reports here and the reports reach the screen as [ProcessState]s.
 */
class CompressVideoViewModel : ViewModel(), RecordingListener {
    class State : MutableLiveData<ProcessState>() {
        fun emit(value: ProcessState) = setValue(value)
    }

    val state = State()
    var video = EditVideoItemModel()
    /** Shorter side of the output, and the quality level. */
    var targetSize = 0
    var quality = 0
    var compressJob: CompressJob? = null
    val resolutions = ArrayList<EditResolutionItemModel>()
    private val handler = Handler(Looper.getMainLooper())

    /** Takes the picked video ("items", its JSON object) and offers the sizes below its shorter side, the largest chosen. */
    fun loadItems(items: String?) {
        // A null string, or JSON that parses to null, returns at once. Then no sizes are offered
        // and no state is emitted.
        val item = Gson().fromJson(items ?: return, ClipItem::class.java) ?: return
        video = EditVideoItemModel(item.path, item.duration).apply { size = File(item.path).length(); width = item.width; height = item.height }
        val side = minOf(item.width, item.height)
        // Only sizes strictly below the shorter side are kept. For a 720x1280 clip, only entries
        // under 720 remain.
        Constants.resolutions.filter { it < side }.mapTo(resolutions) { EditResolutionItemModel(it) }
        // If no size is smaller, the list stays empty and targetSize keeps the clip's own shorter
        // side.
        targetSize = resolutions.lastOrNull()?.resolution ?: side
        state.emit(ProcessState(ProcessStatus.SET_TEXT_RESOLUTION, "", resolutions, targetSize))
    }

    fun selectResolution(index: Int) {
        // [index] must be inside resolutions. On an empty list any index throws.
        targetSize = resolutions[index].resolution
        state.emit(ProcessState(ProcessStatus.VALUE_SLIDER_CHANGE_RESOLUTION, "", index, resolutions.size, targetSize))
    }

    /** The output size guessed from the share of pixels kept. */
    fun updateEstimatedSize() {
        // coerceAtLeast(1) avoids dividing by zero when width and height are unknown (0). Example:
        // side 1080, target 720, so ratio is about 0.667.
        val ratio = targetSize.toFloat() / minOf(video.width, video.height).coerceAtLeast(1)
        // Pixels scale with the square of the ratio. So 90 MB at ratio 0.667 is estimated at about
        // 40 MB.
        state.emit(ProcessState(ProcessStatus.COMPRESSION_OPTION_VALUE, "", (video.size * ratio * ratio).toLong()))
    }

    /** Leaving the screen stops a running compression. */
    override fun onCleared() {
        // The ids are copied to a list first, so the loop runs over a fixed set while each session
        // is cancelled.
        compressJob?.durationById?.keys?.toList()?.forEach { FFmpegKitConfig.cancel(it) }
    }

    /**
     * Reports may arrive off the main thread. They are posted to it because State.emit uses
     * setValue, which must run on the main thread.
     */
    override fun onStart() { handler.post(StateDispatchTask(this, 0)) }
    override fun onError() { handler.post(StateDispatchTask(this, 1)) }
    override fun onCancel() { handler.post(StateDispatchTask(this, 2)) }
    override fun onSuccess(outputPath: String) { handler.post(VideoStatusTask(this, outputPath, 0)) }
    override fun onProgress(progress: String) { handler.post(VideoStatusTask(this, progress, 1)) }
}
