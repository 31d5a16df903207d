package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video

import app.task.RunnableTask
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.share.ShareActionHandler
import app.share.ShareAdCallback
import app.share.ShareBindingInflater
import app.share.ShareEvent
import app.share.ShareScanListener
import app.ui.binding.ActivityShareBinding
import app.ui.listeners.FunctionObserver
import app.ui.listeners.PlayerEventListener
import com.bumptech.glide.Glide
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.util.AdManagerProvider
import java.net.URLConnection

/**
 * Shows a saved video or image (extra key_path), plays it, shares it to another app and goes home.
 */
class ShareActivity : BaseActivity<ActivityShareBinding>(ShareBindingInflater) {
    val model: ShareVideoViewModel by lazy { ViewModelProvider(this).get(ShareVideoViewModel::class.java) }
    lateinit var exoPlayer: SimpleExoPlayer
    var mimeType = "video/*"
    val processHandler = Handler(Looper.getMainLooper())
    val handler get() = processHandler
    val viewModel get() = model
    /** Posts the play position, rounded down to 100 ms, to the slider every 100 ms (RunnableTask 27). */
    val progressRunnable = RunnableTask(this, 27)

    /**
     * Started on each ready state; it drops the pending copy of progressRunnable first, so one
     * chain of updates runs.
     */
    val mRunTimeProgress = Runnable {
        processHandler.removeCallbacks(progressRunnable)
        progressRunnable.run()
    }

    override fun initViews() {
        model.video = EditVideoItemModel(intent.getStringExtra("key_path") ?: "")
        // The saving screen stores its title under TITLE_SHARE before it opens this one.
        binding.tvTitle.text = sharedPref.getString("TITLE_SHARE", getString(R.string.share))
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        exoPlayer.addListener(PlayerEventListener(this, 2))
        binding.exoPlayerView.player = exoPlayer
        // ShareActionHandler ids 1 to 6: Facebook, Twitter, any app, Gmail, WhatsApp, play/pause.
        listOf(binding.ivShareFb, binding.ivShareTw, binding.ivShareMore, binding.ivShareGm, binding.ivShareWa, binding.imgBtnResume)
            .forEachIndexed { i, view -> view.setOnClickListener(ShareActionHandler(this, i + 1)::invoke) }
        binding.tvDone.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("key_tracking_screen_from", javaClass.simpleName))
            finish()
        }
        model.state.observe(this, FunctionObserver(7, ShareActionHandler(this, 7)))
        if (URLConnection.guessContentTypeFromName(model.video.filePath)?.startsWith("image/") == true) {
            mimeType = "image/*"
            binding.cvVideo.visibility = View.GONE
            binding.ivPhoto.visibility = View.VISIBLE
            Glide.with(this).load(model.video.filePath).into(binding.ivPhoto)
        } else {
            // LOADING puts the video into the player through ShareActionHandler.
            model.state.value = ShareEvent.LOADING
        }
        AdManagerProvider.getInstance().loadNativeAd(this, ShareAdCallback(this, 0), getString(R.string.native_all))
    }

    fun play() {
        exoPlayer.play()
        binding.imgBtnResume.setImageResource(R.drawable.ic_player_pause)
    }

    fun pauseVideo() {
        exoPlayer.pause()
        binding.imgBtnResume.setImageResource(R.drawable.ic_player_play)
    }

    fun showNativeAd(nativeAd: NativeAd) {
        binding.frameLayout.removeAllViews()
        AdManagerProvider.getInstance().showNativeAd(this, nativeAd, binding.frameLayout)
    }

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
         * Scans the file first so MediaStore gives the content uri the chooser shares; an empty
         * packageApp lets the user pick the app.
         */
        fun shareTo(activity: ShareActivity, packageApp: String) {
            MediaScannerConnection.scanFile(
                activity, arrayOf(activity.model.video.filePath), arrayOf(activity.mimeType),
                ShareScanListener(activity, activity.mimeType, packageApp)
            )
        }
    }
}
