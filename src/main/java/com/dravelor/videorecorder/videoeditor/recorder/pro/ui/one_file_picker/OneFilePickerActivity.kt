/*
 * Lists images or videos, as chosen by the file_type extra. Picking an image opens the image
 * editor, picking a video opens compression, and tapping a video plays it. initViews decides
 * whether the native ad frame shows, sets fileType, starts viewModel.loadFiles, and routes both
 * state changes and click handlers through PickerActions. The activity registers with EventBus in
 * onStart and unregisters in onDestroy, and a close_app event finishes the activities of its task.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.one_file_picker

import app.base.BaseActivity
import app.callbacks.AdSettings
import app.dialog.AdActionHandler
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import bindings.ActivityOneFilePickerBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManagerProvider
import com.nlbn.ads.util.ConsentHelper
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image.EditImageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel.FilePickerFragmentViewModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import ui.file_picker.ActivityHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.AppEvent
import kinds.MediaType
import itemlisteners.PhotoItemListener
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import app.ui.listeners.FunctionObserver
import onefilepicker.PickerActions
import utils.serialize
import utils.ViewUtils

class OneFilePickerActivity : BaseActivity<ActivityOneFilePickerBinding>
    (ActivityOneFilePickerBinding::inflate), PhotoItemListener {
    val viewModel by viewModels<FilePickerFragmentViewModel>()

    /**
     * Set in initViews. onFileClicked reads it, so it must not run before initViews.
     */
    lateinit var fileType: MediaType

    fun isAdEnabled(): Boolean {
        return true
    }

    fun isTopAdEnabled(): Boolean {
        return false
    }


    /**
     * Inflated without a parent and placed into nativeAdContainer after its old content is
     * removed. Only one ad view is shown at a time.
     */
    fun showNativeAd(nativeAd: NativeAd) {
        val adView = LayoutInflater.from(this).inflate(R.layout.ads_native_bot_horizontal_media_right, null) as NativeAdView
        binding.nativeAdContainer.removeAllViews()
        binding.nativeAdContainer.addView(adView)
        AdManagerProvider.getInstance().bindNativeAd(nativeAd, adView)
    }

    override fun initViews() {
        // The ad frame can show only when the feature is enabled and AdSettings is ready. In every
        // other case it is set to GONE.
        if (ActivityHelper.isFeatureEnabled() && AdSettings.isReady) {
            try {
                if (ConsentHelper.getInstance(this).canRequestAds() && ActivityHelper.isAdAllowed(this)) {
                    binding.nativeAdFrame.visibility = View.VISIBLE
                    // A native ad already held by AdSettings is reused. A new request is made
                    // only when none is preloaded.
                    val preloadedAd = AdSettings.nativeAd
                    if (preloadedAd != null) {
                        showNativeAd(preloadedAd)
                    } else {
                        AdManagerProvider.getInstance()
                            .loadNativeAd(this, AdActionHandler(this, 7), getString(R.string.native_all))
                    }
                } else {
                    binding.nativeAdFrame.removeAllViews()
                    binding.nativeAdFrame.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.nativeAdFrame.removeAllViews()
                binding.nativeAdFrame.visibility = View.GONE
            }
        } else {
            binding.nativeAdFrame.visibility = View.GONE
        }

        // Every value other than "image", including a missing extra, picks Video.
        fileType = if (intent.getStringExtra("file_type") == "image") MediaType.Image else MediaType.Video
        binding.tvTitle.text = intent.getStringExtra("data")
        viewModel.loadFiles(contentResolver, fileType)
        // LiveData delivers the latest value on observe, so a state that loadFiles sets first is
        // still received.
        viewModel.state.observe(this@OneFilePickerActivity, FunctionObserver(11, PickerActions(this, 3)))

        ViewUtils.setOnSingleClick(binding.ivBack, PickerActions(this, 0))
        ViewUtils.setOnSingleClick(binding.icEmptyImage, PickerActions(this, 1))

        ViewUtils.setOnSingleClick(binding.icEmptyVideo, PickerActions(this, 2))
    }

    override fun onFileSelected(item: MediaItem) {
        // The branch is chosen by the item's own type, and other types do nothing.
        when(item.type) {
            MediaType.Image -> {
                val path = item.path
                val intent = Intent(this, EditImageActivity::class.java)
                intent.putExtra("file_path", path)
                intent.putExtra("is_localpath", true)
                intent.putExtra("key_tracking_screen_from", this::class.java.simpleName)
                startActivity(intent)

            }

            MediaType.Video ->{
                // Videos go to the next screen as a serialized string under "items", not as a
                // path.
                val itemJson = serialize(item)
                val intent = Intent(this, CompressVideoActivity::class.java)
                intent.putExtra("key_tracking_screen_from", this::class.java.simpleName + "_Edit")
                intent.putExtra("items", itemJson)
                startActivity(intent)
            }

            else -> {}
        }
    }

    /**
     * Unlike onFileSelected, this checks the screen's fileType, not the item's type.
     */
    override fun onFileClicked(item: MediaItem) {
        // Only videos open the player. Clicks on other types do nothing.
        if (fileType == MediaType.Video) {
            val itemJson = serialize(item)

            val intent = Intent(this, VideoPlayingActivity::class.java)
            intent.putExtra("item", itemJson)
            intent.putExtra("hide_controller", true)
            intent.putExtra("key_tracking_screen_from", "OneFilePickerActivity")
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onStart. The activity stays registered between onStop
        // and the next onStart.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: AppEvent) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    override fun onStart() {
        super.onStart()
        // The check skips a second registration on each onStart, which EventBus would reject
        // because the activity is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
