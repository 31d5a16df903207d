/*
 * Wires the compress screen: initViews builds the player, routes the model's state through a
 * FunctionObserver to a CompressVideoClickHandler, hands back, compress and play taps to that
 * handler by kind, and sends slider picks to selectResolution before loading the video. Pausing
 * the screen pauses playback; destroying it drops every callback pending on processHandler before
 * releasing the player.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video

import app.task.RunnableTask
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.ui.listeners.CompressVideoBindingInflater
import app.ui.listeners.CompressVideoClickHandler
import app.ui.listeners.FunctionObserver
import app.ui.listeners.PlayerEventListener
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.databinding.ActivityCompressVideoBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import listener.OnItemActionListener

/**
 * Compresses the video it gets as JSON under "items" to a smaller size picked on the slider, then
 * opens the share screen for the new file. Leaving the screen stops the compression.
 */
class CompressVideoActivity : BaseActivity<ActivityCompressVideoBinding>(CompressVideoBindingInflater) {
    /**
     * ViewModelProvider keeps the same model across configuration changes, so its loaded video and
     * sizes outlive a rotation.
     */
    val model by lazy { ViewModelProvider(this).get(CompressVideoViewModel::class.java) }
    /**
     * mBinding, prefs, handler and viewModel are aliases read through getters for binding,
     * sharedPref, processHandler and model.
     */
    val mBinding get() = binding
    val prefs get() = sharedPref
    /**
     * Assigned in initViews; pauseVideo, onPause or onDestroy before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exoPlayer: SimpleExoPlayer
    val processHandler = Handler(Looper.getMainLooper())
    val handler get() = processHandler
    val viewModel get() = model
    /** Posts the play position to the slider every 100 ms while it is on the handler. */
    val progressRunnable = RunnableTask(this, 25)

    /** Keeps the play icon in step with the player while it plays. */
    val mRunTimeProgress: Runnable = object : Runnable {
        override fun run() {
            // Removing itself first keeps at most one copy of this loop pending, however often it
            // is started.
            processHandler.removeCallbacks(this)
            // The loop ends once playback stops and is not reposted until something runs it again.
            if (!exoPlayer.isPlaying) return
            binding.imgPlay.setImageResource(R.drawable.ic_player_pause)
            processHandler.postDelayed(this, 100)
        }
    }

    override fun initViews() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        exoPlayer.addListener(PlayerEventListener(this, 0))
        binding.playerView.player = exoPlayer
        model.state.observe(this, FunctionObserver(0, CompressVideoClickHandler(this, 3)))
        binding.imgBtnBack.setOnClickListener(CompressVideoClickHandler(this, 0)::onClick)
        binding.btnCompress.setOnClickListener(CompressVideoClickHandler(this, 1)::onClick)
        binding.imgPlay.setOnClickListener(CompressVideoClickHandler(this, 2)::onClick)
        binding.sliderResolution.listener = object : OnItemActionListener {
            override fun onClick(view: View) {}
            override fun onLongClick(view: View) {}
            // p indexes model.resolutions, so a slider position past the list's end makes
            // selectResolution throw.
            override fun onItemSelected(p: Int, view: View) = model.selectResolution(p)
        }
        // loadItems returns without emitting when the extra is missing or parses to null.
        model.loadItems(intent.getStringExtra("items"))
        binding.sliderResolution.progress = 100
    }

    fun pauseVideo() {
        exoPlayer.pause()
        binding.imgPlay.setImageResource(R.drawable.ic_player_play)
    }

    /**
     * System back takes the same path as the back button, handler kind 0.
     */
    override fun onBackPressed() = CompressVideoClickHandler(this, 0).onClick(binding.root)

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        processHandler.removeCallbacksAndMessages(null)
        exoPlayer.release()
    }

    companion object {
        /**
         * The tracking extra joins the caller's class name and from, for example MainActivity and
         * "list" give "MainActivity_list".
         */
        fun start(activity: Activity, from: String, items: String) = activity.startActivity(
            Intent(activity, CompressVideoActivity::class.java)
                .putExtra("key_tracking_screen_from", activity::class.java.simpleName + "_" + from)
                .putExtra("items", items)
        )
    }
}
