package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video

import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.videoedit.EditOutputTask
import app.videoedit.EditState
import app.videoedit.EditStatusTask
import app.videoedit.VideoEditAction
import app.videoedit.VideoEditTask
import com.dravelor.videorecorder.videoeditor.recorder.pro.helper.ffmpeg.ClipItemListTypeToken
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditResolutionItemModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel
import com.google.gson.Gson
import common.Constants
import kinds.MediaType
import com.arthenica.ffmpegkit.FFmpegKitConfig
import model.ClipItem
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
    class State : MutableLiveData<EditState>() {
        fun emit(value: EditState) = setValue(value)
    }

    val liveData = State()
    /** The same events under the name the controller fragment and its panels use. */
    val events get() = liveData
    /** The selected clip, the one the panels edit. */
    var currentIndex = 0
    /** Whether the clips were changed since they were opened. */
    var hasChanges = false
    /** Clips the editor held before the last add; the ones after it are new. */
    var selectedCount = 0
    var videoList = ArrayList<ClipItem>()
    val videos get() = videoList
    /** Shorter side of the saved video (0 keeps the size), its frame rate (index into Constants.frameRates) and speed. */
    var resolution = 0
    var fps = 1
    val frameRate get() = Constants.frameRates[fps]
    var speed = 1f
    /** The clip the player is on; the selection follows it (updateCurrentVideo). */
    var currentPlayingVideo = 0
    /** Play position on the saved video's time line (ms, at speed), and the slider's end. */
    var currentPosition = 0L
    var maxPosition = 0f
    /** loop: the playing clip plays its range again; excludeRange: playback skips that range. */
    var loop = false
    var excludeRange = false
    val tag = "EditVideoViewModel"
    val resolutions = ArrayList(Constants.resolutions.map { EditResolutionItemModel(it) })
    var ffmpegHelper: FfmpegHelper? = null
    var imagesToVideosHelper: ImagesToVideosHelper? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Adds the picked clips ("items" JSON); images become 3 s videos first, then the clips go to
     * the list and the player.
     */
    fun loadItems(items: String?) {
        // A null string is read as "[]". The empty list still goes through onSuccess(""), which
        // loads the player with the clips already held.
        val list: ArrayList<ClipItem> = Gson().fromJson(items ?: "[]", ClipItemListTypeToken().type)
        for (item in list) {
            // Images get 3000 ms. Videos are probed for an audio track.
            if (item.type == MediaType.Image) item.duration = 3000 else item.hasAudio = hasAudio(item.path)
            // The end is rounded down to whole 100 ms: 12345 becomes 12300.
            item.endMs = item.duration / 100 * 100
        }
        videoList.addAll(list)
        // If nothing is selected, the first clip becomes the selection. An empty list stays
        // without one.
        if (videoList.none { it.isSelected }) videoList.firstOrNull()?.isSelected = true
        // State 2 must be set before onSuccess, because onSuccess reads it to decide whether
        // loadPlayer follows.
        state = 2
        // Without images, onSuccess runs here at once. Its posts still run later on the main
        // thread.
        if (list.any { it.type == MediaType.Image }) run(VideoEditTask(this, 1)) else onSuccess("")
    }

    /**
     * Any failure to read the file counts as no audio.
     */
    private fun hasAudio(path: String) = try {
        MediaMetadataRetriever().run { setDataSource(path); extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes" }
    } catch (e: Exception) {
        false
    }

    /** The size choices for the first clip and the clips into the player. */
    private fun loadPlayer() {
        // Index of the size selected before, or -1 if none was.
        val old = resolutions.indexOfFirst { it.isSelected }
        val side = videoList.firstOrNull()?.let { minOf(it.width, it.height) } ?: 0
        // Picks the largest size not above the first clip's shorter side. If none fits, or there
        // are no clips (side 0), index 0 is used.
        val pick = resolutions.indexOfLast { it.resolution <= side }.coerceAtLeast(0)
        resolutions.forEachIndexed { i, r -> r.isSelected = i == pick }
        resolution = resolutions[pick].resolution
        liveData.value = EditState(VideoEditAction.LOAD_RESOLUTION, "", resolutions, resolution, old)
        setPlayer()
    }

    /** The player starts again on the selected clip. */
    private fun setPlayer() {
        // With no selected clip, indexOfFirst gives -1 and the player starts on clip 0.
        currentPlayingVideo = videoList.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        videoList.forEachIndexed { i, video -> video.isPlaying = i == currentPlayingVideo }
        // The player gets new items built from the clips, not the clips themselves.
        liveData.value = EditState(VideoEditAction.SET_PLAYER, "", ArrayList(videoList.map {
            EditVideoItemModel(it.path, it.duration).apply { isSelected = it.isSelected; startPosition = it.startMs; rotation = it.rotation }
        }), loop)
    }

    fun setEdited(edited: Boolean) {
        hasChanges = edited
    }

    /** A tap on a clip of the strip: it becomes the selected one and the player goes to its start. */
    fun selectVideo(position: Int) {
        val old = currentIndex
        // currentIndex must be valid before the change, and [position] must be in range.
        videoList[old].isSelected = false
        videoList[position].isSelected = true
        currentIndex = position
        // Order matters: the selection change is sent first, then the seek to the clip's trimmed
        // start.
        liveData.value = EditState(VideoEditAction.CHANGE_SELECTED_VIDEO, "", old, position, playerItem(videoList[position]))
        liveData.value = EditState(VideoEditAction.SEEK_TO_POSITION, "", position, videoList[position].startMs)
    }

    /** Clips were copied or deleted: the player gets the new list and the slider its length. */
    fun onVideosChanged(edited: Boolean) {
        setEdited(edited)
        setPlayer()
        onPlayerReady()
    }

    /** The selected clip turned or got another volume: the player shows it so. */
    fun onRotationChanged() {
        setEdited(true)
        liveData.value = EditState(VideoEditAction.UPDATE_PLAYER, "", playerItem(videoList[currentIndex]))
    }

    /** A clip as the player and the volume panel read it. */
    fun playerItem(video: ClipItem) = EditVideoItemModel(video.path, video.duration).apply {
        rotation = video.rotation; volume = video.volume.toFloat()
    }

    /** A click of a panel (play/pause of the controller) runs here. */
    fun handleAction(name: String, action: app.editvideo.PlayPauseTask) = action.run()

    fun onPlayerReady() {
        maxPosition = totalDuration().toFloat()
        liveData.value = EditState(VideoEditAction.UPDATE_SLIDER_VALUE_TO, "", maxPosition)
    }

    /** The player moved on to another clip: that clip becomes the selected one. */
    fun updateCurrentVideo() {
        // The old clip is deselected before currentIndex moves, so only one clip stays selected.
        videoList[currentIndex].isSelected = false
        currentIndex = currentPlayingVideo
        videoList[currentIndex].isSelected = true
    }

    /** Length of the saved video in ms: the clips' trimmed lengths at the chosen speed. */
    fun totalDuration() = (videoList.sumOf { it.endMs - it.startMs } / speed).toLong() / 100 * 100

    fun saveVideo() {
        state = 3
        run(VideoEditTask(this, 0))
    }

    /**
     * The job runs off the main thread. Any exception becomes onError, so the screen leaves its
     * processing state.
     */
    private fun run(task: VideoEditTask) = thread {
        try {
            task.call()
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }

    /** Stops the sessions of the running export or image conversion; each reports a cancel. */
    fun cancelProcessing() {
        // State 2 means the image conversion. Any other state uses the export's sessions.
        val ids = if (state == 2) imagesToVideosHelper?.durationMap?.keys else ffmpegHelper?.durationById?.keys
        // The ids are copied first, so the loop runs over a fixed set while each session is
        // cancelled.
        ids?.toList()?.forEach { FFmpegKitConfig.cancel(it) }
    }

    /**
     * Reports may arrive off the main thread. They are posted to it because State.emit uses
     * setValue, which must run on the main thread.
     */
    override fun onStart() { handler.post(EditStatusTask(this, 0)) }

    override fun onError() { handler.post(EditStatusTask(this, 1)) }

    override fun onCancel() { handler.post(EditStatusTask(this, 2)) }

    override fun onSuccess(outputPath: String) {
        // The state is read now, before the posts. The main handler runs posts in order, so
        // loadPlayer runs after the output task.
        val loaded = state == 2
        handler.post(EditOutputTask(this, outputPath, 0))
        if (loaded) handler.post { loadPlayer() }
    }

    override fun onProgress(progress: String) { handler.post(EditOutputTask(this, progress, 1)) }
}
