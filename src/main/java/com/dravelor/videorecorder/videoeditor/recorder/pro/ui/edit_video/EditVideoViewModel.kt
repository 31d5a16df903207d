package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.videoedit.EditOutputTask
import app.videoedit.EditState
import app.videoedit.EditStatusTask
import app.videoedit.VideoEditTask
import com.arthenica.ffmpegkit.FFmpegKitConfig
import model.FfmpegCommand
import video.process.FfmpegHelper
import video.process.ImagesToVideosHelper
import video.process.RecordingListener
import kotlin.concurrent.thread

/**
 * The editor's clips and settings; runs the ffmpeg jobs (VideoEditTask) and turns their reports
 * into EditState events on the main thread.
 */
class EditVideoViewModel : ViewModel(), RecordingListener {
    /** 1 idle, 2 images become videos, 3 saving. */
    var state = 1
    val liveData = MutableLiveData<EditState>()
    /** Clips the editor held before the last add; the ones after it are new. */
    var selectedCount = 0
    var videoList = ArrayList<FfmpegCommand>()
    val videos get() = videoList
    /** Shorter side of the saved video (0 keeps the size), its frame rate (0 keeps it) and speed. */
    var resolution = 0
    var frameRate = 0
    var speed = 1f
    var ffmpegHelper: FfmpegHelper? = null
    var imagesToVideosHelper: ImagesToVideosHelper? = null
    private val handler = Handler(Looper.getMainLooper())

    fun saveVideo() {
        state = 3
        run(VideoEditTask(this, 0))
    }

    private fun run(task: VideoEditTask) = thread {
        try {
            task.call()
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }

    /** Stops the sessions of the running export; each reports a cancel. */
    fun cancelProcessing() {
        ffmpegHelper?.durationById?.keys?.toList()?.forEach { FFmpegKitConfig.cancel(it) }
    }

    override fun onStart() { handler.post(EditStatusTask(this, 0)) }

    override fun onError() { handler.post(EditStatusTask(this, 1)) }

    override fun onCancel() { handler.post(EditStatusTask(this, 2)) }

    override fun onSuccess(outputPath: String) { handler.post(EditOutputTask(this, outputPath, 0)) }

    override fun onProgress(progress: String) { handler.post(EditOutputTask(this, progress, 1)) }
}
