package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video

import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.editvideo.EditVolumeFragment
import app.editvideo.EditVideoFragment
import app.editvideo.SpeedFragment
import app.editvideo.PlayPauseTask
import app.editvideo.TimelineFragment
import app.task.RunnableTask
import dagger.hilt.android.internal.managers.ActivityComponentManager
import di.generated.ComponentProvider
import app.ui.binding.VideoPreviewBinding
import app.ui.listeners.PlayerEventListener
import app.videoedit.CancelDialogClickHandler
import app.videoedit.EditVideoActionHandler
import app.videoedit.EditVideoListener
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.Job

/**
 * The video editor: plays the clips it gets as JSON under "items" (from_result: opened from the
 * record-success screen), lets the user pick size and frame rate, and saves them with ffmpeg; the
 * share screen then opens for the saved file. Its controller (EditVideoFragment) shows the clips, the
 * play position and the tools; a tool's panel (trim, speed, volume) opens in the controller's place.
 */
class EditVideoActivity : BaseActivity<VideoPreviewBinding>({ DataBindingUtil.inflate(it, R.layout.activity_edit_video, null, false) }),
    ComponentProvider {
    /** Hilt's activity component, which gives the controller fragment (EditVideoFragment) its own. */
    private val componentManager by lazy { ActivityComponentManager(this) }
    /** The tool panels (EditClickAction kind 1): trim, speed and volume. */
    val trimFragment by lazy { TimelineFragment() }
    val speedFragment by lazy { SpeedFragment() }
    val volumeFragment by lazy { EditVolumeFragment() }
    var isTrimOpen = false
    var isSpeedOpen = false
    var isVolumeOpen = false
    /** The open tool (4 trim, 5 volume, 6 speed) and the panel that follows the player, if any. */
    var openToolId = 0
    var activeTool: Any? = null
    private val model by lazy { ViewModelProvider(this).get(EditVideoViewModel::class.java) }
    lateinit var exoPlayer: SimpleExoPlayer
    val handler = Handler(Looper.getMainLooper())
    /** 1 idle, 2 images become videos, 3 resolution panel open, 7 saving. */
    var screenState = 1
    /** The controller told of play position changes (EditVideoActionHandler ordinals 19 and 34). */
    var playbackListener: Any? = null
    var dialog: Dialog? = null
    var isLoadingDialogShowing = false
    var loadingTask: Job = Job()
    val isImagesToVideosRunning get() = screenState == 2
    var isSeekingNext = false

    /**
     * The play position on the saved video's time line every 100 ms once the player is ready; it
     * keeps playback inside the clips' trimmed ranges (RunnableTask 26).
     */
    val progressRunnable = RunnableTask(this, 26)
    val updateRunnable: Runnable get() = progressRunnable

    fun viewModel() = model
    val viewModel get() = model

    /** Refreshes the screen once from the player (VideoEditCoroutine): the slider takes the play position. */
    fun updateUi() {
        // The pending copy is removed before running once now, so the loop is not queued twice.
        handler.removeCallbacks(progressRunnable)
        progressRunnable.run()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    fun prepareToolPanel() = pausePlayback()

    /** A tool panel takes the place of the controller, or gives it back. */
    fun showToolPanel(show: Boolean) {
        binding.linearFeature.visibility = if (show) View.VISIBLE else View.GONE
        // Exactly one of the two rows shows at a time.
        binding.linearController.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** An opened tool takes the controller's place (EditClickAction shows only the trim and volume panels itself); size and frame rate wait. */
    fun onToolOpened() {
        showToolPanel(true)
        // The resolution row stays disabled until closeEditPanel turns it back on.
        binding.rlResolution.isEnabled = false
    }

    /** Closes the open tool panel; the controller shows again. */
    fun closeEditPanel() {
        // Popping the back stack removes the tool panel. All open flags and openToolId are cleared
        // together.
        supportFragmentManager.popBackStack()
        isTrimOpen = false; isSpeedOpen = false; isVolumeOpen = false; openToolId = 0
        binding.rlResolution.isEnabled = true
        binding.tvResolution.visibility = View.VISIBLE
        showToolPanel(false)
    }

    /** The volume panel's slider: the selected clip gets [volume] percent, the player plays it so. */
    fun applyVolume(volume: Int) {
        // currentIndex must point at an existing clip.
        model.videos[model.currentIndex].volume = volume
        volumeFragment.binding.valueText.text = progress.ProgressFormatter.concat(volume, "%")
        // onRotationChanged marks the clips edited and sends the updated clip to the player.
        model.onRotationChanged()
    }

    /** A click of a panel (its play button) runs here. */
    fun handleAction(name: String, action: PlayPauseTask) = action.run()

    /** Before the picker opens: the clips held now are the ones a cancelled add keeps. */
    fun onBeforeAddVideo() {
        pausePlayback()
        model.selectedCount = model.videos.size
    }

    fun preferences() = sharedPref

    override fun initViews() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        exoPlayer.addListener(PlayerEventListener(this, 1))
        binding.exoPlayerView.player = exoPlayer
        val events = EditVideoActionHandler(this, 4)
        // Every EditState event goes through the single handler of kind 4.
        model.liveData.observe(this, Observer { events.invoke(it) })
        // Handler kinds 0-2: tap outside the progress, the resolution row, the progress itself.
        binding.frameTransparent.setOnClickListener(EditVideoActionHandler(this, 0)::invoke)
        binding.rlResolution.setOnClickListener(EditVideoActionHandler(this, 1)::invoke)
        binding.progressLayout.setOnClickListener(EditVideoActionHandler(this, 2)::invoke)
        binding.sbResolution.listener = EditVideoListener(this, 0)
        binding.sbFps.listener = EditVideoListener(this, 1)
        binding.sbFps.setStepLabels(ArrayList(common.Constants.frameRates.map { "$it" }))
        // Maps the frame-rate index to 0..100 with integer division. With 4 rates, index 1 gives
        // 33. This needs at least two rates, or it divides by zero.
        binding.sbFps.progress = model.fps * 100 / (common.Constants.frameRates.size - 1)
        binding.imgBtnBack.setOnClickListener { onBackPressed() }
        binding.tvSave.setOnClickListener {
            pausePlayback()
            showProgressLayout(this)
            model.saveVideo()
        }
        // commitNow makes the controller exist before onStart loads the clips and sends their
        // list.
        supportFragmentManager.beginTransaction().replace(R.id.linearController, EditVideoFragment()).commitNow()
    }

    /** The clips are opened once the controller shows, so it gets their list. */
    override fun onStart() {
        super.onStart()
        // The ViewModel outlives the activity, and onStart runs again on each return. The check
        // keeps the clips from being added twice.
        if (model.videos.isEmpty()) model.loadItems(intent.getStringExtra("items"))
    }

    /** Asks before leaving the editor, or before stopping what runs (CancelDialogClickHandler). */
    override fun onBackPressed() {
        // While a tool panel is open, back only closes it, with no dialog.
        if (supportFragmentManager.backStackEntryCount > 0) return closeEditPanel()
        // States 1 and 3 ask to leave the editor. States 2 and 7 ask to stop what is running. The
        // order of the handler's arguments picks which of the two is done.
        val idle = screenState == 1 || screenState == 3
        AlertDialog.Builder(this).setMessage(if (idle) R.string.leave_editor else R.string.stop_processing)
            .setPositiveButton(R.string.yes) { d, _ ->
                (if (idle) CancelDialogClickHandler(this, d) else CancelDialogClickHandler(d, this)).handleClick(binding.root)
            }
            .setNegativeButton(R.string.no, null).show()
    }

    fun pausePlayback() = exoPlayer.pause()

    fun dismissLoadingDialog() {
        isLoadingDialogShowing = false
        dialog?.dismiss()
    }

    /** [cancel]: stop the conversion's sessions too. */
    fun stopImagesToVideos(cancel: Boolean) {
        if (cancel) model.cancelProcessing()
        // The state goes back to idle whether or not the sessions were cancelled.
        screenState = 1
        hideProgressLayout(this)
    }

    fun stopSeekingNext() {
        isSeekingNext = false
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued runnables are dropped before the player is released, so none of them reads a
        // released player.
        handler.removeCallbacksAndMessages(null)
        exoPlayer.release()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun startProcessing(activity: EditVideoActivity) {
            activity.pausePlayback()
            // The progress bar is reset before it shows, so it does not start at the last job's
            // value.
            activity.binding.circularProgressBar.progress = 0f
            showProgressLayout(activity)
        }

        @JvmStatic
        fun showProgressLayout(activity: EditVideoActivity) {
            activity.binding.progressLayout.visibility = View.VISIBLE
            activity.binding.frameTransparent.visibility = View.VISIBLE
        }

        @JvmStatic
        fun hideProgressLayout(activity: EditVideoActivity) {
            activity.binding.progressLayout.visibility = View.GONE
            activity.binding.frameTransparent.visibility = View.GONE
        }

        /** Closes the open resolution panel. */
        @JvmStatic
        fun hideResolutionPanel(activity: EditVideoActivity) {
            // Only acts while the resolution panel is open (state 3). Otherwise nothing changes.
            if (activity.screenState != 3) return
            activity.binding.linearResolutionFps.visibility = View.GONE
            activity.binding.iv.rotation = 0f
            activity.screenState = 1
        }
    }
}
