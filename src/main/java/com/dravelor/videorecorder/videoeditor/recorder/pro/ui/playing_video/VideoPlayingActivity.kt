/*
 * Plays one video file with ExoPlayer on a screen whose control bar heights and orientation follow
 * the video's shape. initViews reads a JSON item from the intent, sizes the layout, prepares the
 * player, wires the buttons, slider and banner, and starts playback. pausePlayback and
 * resumePlayback keep the player and the pause/resume icons in step. onStop and onStart use
 * resumeOnStart to carry playback across a stop. Back presses and a completed deletion both leave
 * through exitPlayer.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.banner.BannerConfig
import app.font.PlayerTapListener
import app.videoplayer.BindingInflater
import app.videoplayer.PlayerClickHandler
import app.videoplayer.PlayerUpdateTask
import app.base.BaseActivity
import views.showToast
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import app.callbacks.AdSettings
import app.ui.binding.VideoPlayerBinding
import events.AppEvent
import ui.file_picker.ActivityHelper
import java.io.File
import model.FilePickerItemModel
import com.nlbn.ads.util.AdManagerProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.videoplayer.PlayerEventListener
import app.videoplayer.PlayerSeekListener
import com.google.android.material.slider.Slider
import utils.makeGone
import utils.makeVisible
import views.setOnDebouncedClick

class VideoPlayingActivity :
    BaseActivity<VideoPlayerBinding>(BindingInflater) {

    /**
     * Sent as the "key_tracking_screen_from" extra when exitPlayer opens MainActivity.
     */
    val logTag = "VideoPlayingActivity"

    /**
     * Main-thread handler that delays autoPauseRunnable; onDestroy also removes progressTask from
     * it.
     */
    val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Assigned in initViews, so onStop and onDestroy check isInitialized before touching it.
     */
    lateinit var exoPlayer: ExoPlayer

    var selectedItem: FilePickerItemModel? = null
    /**
     * Read from the "from_result" extra; in exitPlayer it chooses between opening MainActivity and
     * finishing.
     */
    private var isReturnedFromResult = false
    /**
     * True only when the video is wider than tall; exitPlayer then hands orientation back to the
     * system.
     */
    private var isLandscape = false
    /**
     * Read from the "isFromAddNew" extra; when true, exitPlayer counts the exit and finishes,
     * whatever isReturnedFromResult says.
     */
    private var isAddNewIntent = false
    // Set when the screen stops while playing, so that playback goes on when it comes back.
    private var resumeOnStart = false

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    fun isFullScreen(): Boolean {
        return true
    }

    fun isSwipeBackEnabled(): Boolean {
        return false
    }


    // Refreshes the position label and slider every 100 ms once the player is ready.
    val progressTask = PlayerUpdateTask(this, 0)
    /**
     * Posted 3000 ms after resumePlayback and sets the same icon state that resumePlayback already
     * set. pausePlayback cancels it so that it cannot hide the resume icon after a pause.
     */
    private val autoPauseRunnable = Runnable {
        binding.imgViewResume.makeGone()
        binding.imgViewPause.makeVisible()
    }

    /**
     * Registered as a field because activity result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val deleteVideoLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        // The user allowed the deletion, so the video is gone.
        if (result.resultCode == Activity.RESULT_OK) {
            exitPlayer()
        }
    }

    override fun initViews() {
        if (AdSettings.config == null) {
            ActivityHelper.init(this)
        }
        // Unlike the back button's click handler, the system back goes straight to exitPlayer.
        onBackPressedDispatcher.addCallback(this) {
            exitPlayer()
        }
        val itemJson = intent.getStringExtra("item")
        // Gson needs the full type via TypeToken to build a FilePickerItemModel from the JSON
        // string.
        val typeToken = object : TypeToken<FilePickerItemModel>() {}.type

        selectedItem = Gson().fromJson(itemJson, typeToken)
        isReturnedFromResult = intent.getBooleanExtra("from_result", false)
        isAddNewIntent = intent.getBooleanExtra("isFromAddNew", false)
        // A missing "item" extra leaves selectedItem null and skips the layout below. A width
        // strictly greater than height selects the landscape layout; a square video takes the
        // portrait branch.
        selectedItem?.let {
            if (it.width > it.height){
                isLandscape = true
                // Heights scale with the current display width. For example, with a width of 1080
                // px the top bar gets 1080 / 100 * 28.22 = 304.776, truncated to 304 px, and the
                // bottom bar gets 218 px.
                binding.topControls.layoutParams.height =
                    (resources.displayMetrics.widthPixels.toFloat() / 100 * 28.22f).toInt()
                binding.bottomControls.layoutParams.height =
                    (resources.displayMetrics.widthPixels.toFloat() / 100 * 20.22f).toInt()

                // This orientation lock stays in place until exitPlayer resets it.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                // For portrait, with a width of 1080 px, the top bar gets 401 px and the bottom
                // bar gets 263 px.
                binding.topControls.layoutParams.height =
                    (resources.displayMetrics.widthPixels.toFloat() / 100 * 37.22f).toInt()
                binding.bottomControls.layoutParams.height =
                    (resources.displayMetrics.widthPixels.toFloat() / 100 * 24.44f).toInt()

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }


        // The player is built even when no item was passed, so pausePlayback and the listeners
        // below always have an instance.
        exoPlayer = SimpleExoPlayer.Builder(this@VideoPlayingActivity).build()
        if (intent.getBooleanExtra("hide_controller", false)){
            binding.imgViewEdit.makeGone()
            binding.imgViewShare.makeGone()
            binding.imgViewDelete.makeGone()
        }
        binding.exoPlayerView.player = exoPlayer


        if (selectedItem != null) {
            val videoFile = File(selectedItem!!.path)
            // When the file is gone, the player is never given media. exitPlayer runs while
            // initViews keeps wiring the views.
            if (!videoFile.exists()){
                showToast(R.string.video_does_not_exists, this)
                exitPlayer()
            } else{
                binding.secondLabel.text = videoFile.name
                val mediaItem = MediaItem.fromUri(selectedItem!!.path)
                // resumePlayback follows prepare, so playback starts as soon as the media is
                // ready.
                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.prepare()
                // Set autoplay

                resumePlayback()
            }

        }
        exoPlayer.addListener(PlayerEventListener(this, binding))
        // A tap on the video area is handed to PlayerTapListener together with the resume icon.
        binding.exoPlayerView.setOnDebouncedClick {
            PlayerTapListener.onPlayPauseClicked(this, exoPlayer, playPauseButton = binding.imgViewResume)
        }
        // The back button may show an interstitial first; the system back gesture leaves at once.
        binding.imgViewBack.setOnDebouncedClick(PlayerClickHandler(this, 0))
        binding.imgViewShare.setOnDebouncedClick(PlayerClickHandler(this, 1))
        binding.imgViewEdit.setOnDebouncedClick(PlayerClickHandler(this, 2))
        binding.imgViewDelete.setOnDebouncedClick(PlayerClickHandler(this, 3))
        binding.imgViewPause.setOnDebouncedClick {
            pausePlayback()
        }
        binding.imgViewResume.setOnDebouncedClick {
            resumePlayback()
        }
        val userSeekListener = PlayerSeekListener(this, binding)
        binding.seekSlider.addOnChangeListener(userSeekListener)

        binding.seekSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(sliderView: Slider) {

            }

            override fun onStopTrackingTouch(sliderView: Slider) {
            }

        })
        // The divider is shown only while a banner is being loaded. With ads off, the banner
        // disabled or no network, it is hidden.
        if (ActivityHelper.isAdsEnabled() && AdSettings.showBanner) {
            binding.divider.visibility = View.VISIBLE
            if (ActivityHelper.isNetworkAvailable(this@VideoPlayingActivity)) {
                val config = BannerConfig()
                config.url = getString(R.string.banner_all)
                config.loadedAt = 2
                AdManagerProvider.getInstance().loadBanner(this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer), config)
                AdManagerProvider.getInstance().loadBanner(this, getString(R.string.banner_all))
            } else {
                binding.divider.visibility = View.GONE
            }
        } else {
            binding.divider.visibility = View.GONE
        }
    }

    fun pausePlayback() {
        exoPlayer.pause()
        binding.imgViewResume.makeVisible()
        binding.imgViewPause.makeGone()
        // Cancels a pending autoPauseRunnable so that it cannot flip the icons back after the
        // pause.
        uiHandler.removeCallbacks(autoPauseRunnable)
    }
    fun resumePlayback() {
        exoPlayer.play()
        binding.imgViewResume.makeGone()
        binding.imgViewPause.makeVisible()
        // Each call posts another delayed runnable without removing an earlier one.
        uiHandler.postDelayed(autoPauseRunnable, 3000)
    }
    fun deleteVideo(videoId: Long) {
        try {
            // Builds the MediaStore content URI for the given video id.
            val deleteUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId)
            // When delete returns without throwing, the player is left at once.
            contentResolver.delete(deleteUri, null, null)

            // Video deleted without requiring any user action
            exitPlayer()
        } catch (securityException: SecurityException) {
            // Only a RecoverableSecurityException on Android Q or later leads to a permission
            // request. Any other SecurityException is caught and nothing further happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val recoverableSecurityException = securityException as? RecoverableSecurityException
                recoverableSecurityException?.let { exception ->
                    try {
                        val intentSender = exception.userAction.actionIntent.intentSender
                        val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                        // The system dialog's answer comes back to deleteVideoLauncher, which
                        // exits on RESULT_OK.
                        deleteVideoLauncher.launch(intentSenderRequest)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Leaves the video player: restores the orientation, finishes the activity or opens the main
     * screen, and pauses playback.
     */
    fun exitPlayer() {
        if (isLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        if (isAddNewIntent){
            // Increments the stored exit count, starting from 0, so the first exit stores 1.
            val exitViewCount = sharedPref.getInt("count_exit_view", 0)
            sharedPref.putInt("count_exit_view",exitViewCount + 1)
            finish()
        } else {
            if (isReturnedFromResult) {
                // This branch starts MainActivity but does not call finish on this activity.
                val intent = Intent(this@VideoPlayingActivity, MainActivity::class.java)
                intent.putExtra("key_tracking_screen_from", logTag)
                startActivity(intent)
            } else {
                finish()
            }
        }
        // Runs after finish or startActivity, because finish only schedules the activity's end.
        pausePlayback()
    }


    /**
     * Called when the activity is being destroyed.
     *
     * Unregisters from the event bus, removes callbacks for the [uiHandler] and releases the
     * ExoPlayer instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The bus is registered in onStart but unregistered only here, so events still arrive
        // while the screen is stopped.
        EventBus.getDefault().unregister(this)
        // Remove any pending callbacks to prevent memory leaks.
        uiHandler.removeCallbacks(progressTask)
        // Release the ExoPlayer resources if initialized.
        if (::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
        uiHandler.removeCallbacks(autoPauseRunnable)
    }

    @Subscribe
    fun onEvent(event: AppEvent) {
        // "close_app" finishes every activity in this task below and including this one.
        if (event.action =="close_app") {
            finishAffinity()
        }
    }
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (resumeOnStart) {
            resumeOnStart = false
            resumePlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        // playWhenReady is true while playing or waiting to play, so only an active playback is
        // resumed in onStart.
        resumeOnStart = ::exoPlayer.isInitialized && exoPlayer.playWhenReady
        if (resumeOnStart) pausePlayback()
    }
}
