/*
 * Lets the user pick media from two tabs, videos and images, each a FilePickerFragment inside a
 * ViewPager2. Chosen items live in the viewmodel's items list. addItem numbers each new item and
 * publishes two states in a row: the whole list, then the single addition. Every state set on
 * viewModel.state goes to a FilePickerActionHandler. Page changes restyle the two tab labels, a
 * native ad is shown when allowed, and the counter shows how many items are chosen. A "close_app"
 * event on the default EventBus finishes this activity and those beneath it.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker

import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import app.base.BaseActivity
import app.callbacks.AdSettings
import app.media.adapter.MediaListAdapter
import app.ui.listeners.FunctionObserver
import app.dialog.AdActionHandler

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.ConsentHelper
import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel.FilePickerActivityViewModel

import utils.ViewUtils

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem

import kinds.MediaType

import events.AppEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ui.file_picker.FilePickerActionHandler
import ui.file_picker.FilePickerBindingInflater
import ui.file_picker.FilePickerFragment
import ui.file_picker.FilePickerState
import ui.file_picker.ResultState
import ui.file_picker.ActivityHelper
import ui.file_picker.ActivityHelper.isFeatureEnabled

import app.ui.file_picker.adapter.PhotoItemListener

import pager.TabsPagerAdapter

import databinding.FilePickerBinding

class FilePickerActivity : BaseActivity<FilePickerBinding>(FilePickerBindingInflater),
PhotoItemListener {

    /**
     * Scoped to the activity, so the chosen items outlive a rotation.
     */
    val viewModel: FilePickerActivityViewModel by viewModels()

    private var adapter: MediaListAdapter? = null
    /**
     * Pixels per dp, read again on each use; 2.5dp at density 3.0 gives 7.5, which toInt cuts to
     * 7.
     */
    private val density get() = resources.displayMetrics.density
    /**
     * These are added to the pager in initViews in this order, so page 0 is video and page 1 is
     * image, matching updateTabStyles.
     */
    val videoFragment = FilePickerFragment(MediaType.Video)
    val imageFragment = FilePickerFragment(MediaType.Image)

   companion object {
        const val defaultTab = 0
    }

    fun addItem(item: MediaItem) {
        val list = viewModel.items
        // Numbering starts at one: with two items already chosen, the new one gets index 3.
        item.index = list.size + 1
        list.add(item)
        // The SUCCESS state carries the viewmodel's own list, not a copy.
        val result = FilePickerState(ResultState.SUCCESS, "", list)
        // setValue must run on the main thread and dispatches at once. An active observer
        // therefore sees SUCCESS and then ADD, while an inactive one later receives only ADD.
        viewModel.mutableState.value = result
        viewModel.mutableState.value = FilePickerState(ResultState.ADD, "", item)
    }


    fun showNativeAd(nativeAd: NativeAd) {
        // Inflated with no parent so it can be added below; whatever adContainer held before is
        // removed first.
        val adView = LayoutInflater.from(this)
            .inflate(R.layout.ads_native_bot_horizontal_media_right, null) as NativeAdView
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(adView)
        AdManagerProvider.getInstance().bindNativeAd(nativeAd, adView)
    }


    /**
     * Position 0 highlights the video label with white text on orange and greys the image label on
     * transparent; position 1 does the reverse. Any other position changes nothing.
     */
    fun updateTabStyles(position: Int) {
        if (position == 0) {
            val tvVideo = binding.tvVideo
            val white = ContextCompat.getColor(this@FilePickerActivity, R.color.white)
            tvVideo.setTextColor(white)
            val orangeThemeColor =
                ContextCompat.getColor(this@FilePickerActivity, R.color.color_FF6E27)
            val cornerRadius = (density * 2.5f).toInt()
            ViewUtils.setRoundedBackground(cornerRadius, tvVideo, *intArrayOf(orangeThemeColor))
           val defaultTextColor = ContextCompat.getColor(this@FilePickerActivity, R.color.color_BDBDBD)
            binding.tvImage.setTextColor(defaultTextColor)
            val transparent =
                ContextCompat.getColor(this@FilePickerActivity, R.color.transparent)
            ViewUtils.setRoundedBackground(cornerRadius, binding.tvImage, *intArrayOf(transparent))
        } else if (position == 1) {
            val tvImage = binding.tvImage
            val white = ContextCompat.getColor(this@FilePickerActivity, R.color.white)
            tvImage.setTextColor(white)
            val orangeThemeColor =
                ContextCompat.getColor(this@FilePickerActivity, R.color.color_FF6E27)
            val cornerRadius = (density * 2.5f).toInt()
            ViewUtils.setRoundedBackground(cornerRadius, tvImage, *intArrayOf(orangeThemeColor))
            val defaultTextColor =
                ContextCompat.getColor(this@FilePickerActivity, R.color.color_BDBDBD)
            binding.tvVideo.setTextColor(defaultTextColor)
            val transparent =
                ContextCompat.getColor(this@FilePickerActivity, R.color.transparent)
            ViewUtils.setRoundedBackground(cornerRadius, binding.tvVideo, *intArrayOf(transparent))
        }
    }

    /**
     * Taps reported through PhotoItemListener are passed to viewModel.deselect.
     */
    override fun onItemSelected(item: MediaItem) {
        viewModel.deselect(item)
    }

    /** The cancel button of a chosen item (MediaListAdapter mode 1) takes it out of the choice. */
    fun removeMedia(item: MediaItem) = onItemSelected(item)

    override fun onItemLongClicked(item: MediaItem) {
    }

    /** The counter shows how many items are chosen. */
    fun updateCounter(list: List<MediaItem>) = runOnUiThread {
        // runOnUiThread lets callers on any thread use this; on the main thread it runs at once.
        binding.tvCounter.text = list.size.toString()
    }

    fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: AppEvent) {
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the screen, and the check keeps EventBus from throwing
        // on a second register.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    fun isBackEnabled(): Boolean {
        return true
    }

    fun isToolbarHidden(): Boolean {
        return false
    }


    override fun initViews() {
        // Native ads show only when the feature is on and AdSettings reports an ad ready. Any
        // exception during setup hides the container instead of leaving it half-filled.
        if (isFeatureEnabled() && AdSettings.isReady) {
            try {
                // Ads also need consent and ActivityHelper.isAdAllowed; if either fails, the
                // container is cleared and hidden.
                if (ConsentHelper.getInstance(this).canRequestAds() && ActivityHelper.isAdAllowed(this)) {
                    binding.nativeAdContainer.visibility = View.VISIBLE
                    val preloadedAd = AdSettings.nativeAd
                    // A native ad already held by AdSettings is shown at once. Otherwise a new one
                    // is requested, with an AdActionHandler as its callback.
                    if (preloadedAd != null) {
                        showNativeAd(preloadedAd)
                    } else {
                        val instance = AdManagerProvider.getInstance()
                        val adUnitID = getString(R.string.native_all)
                        val listener = AdActionHandler(this, 1)
                        instance.loadNativeAd(this, listener, adUnitID)
                    }
                } else {
                    binding.nativeAdContainer.removeAllViews()
                    binding.nativeAdContainer.visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
                binding.nativeAdContainer.removeAllViews()
                binding.nativeAdContainer.visibility = View.GONE
            }
        } else {
            binding.nativeAdContainer.visibility = View.GONE
        }
        // The app bar (white) and the counter (orange) use the same 2.5dp corner radius as the tab
        // labels.
        val cornerRadius = (density * 2.5f).toInt()
        val backgroundColor = ContextCompat.getColor(this, R.color.white)
        ViewUtils.setRoundedBackground(cornerRadius, binding.llAppbar, *intArrayOf(backgroundColor))

        val backgroundColor2 = ContextCompat.getColor(this, R.color.color_FF6E27)
        ViewUtils.setRoundedBackground(cornerRadius, binding.linearCounter, *intArrayOf(backgroundColor2))
        // The title comes from the "data" extra; without it the TextView shows nothing.
        binding.tvTitle.text = intent.getStringExtra("data")
        val tabsPagerAdapter = TabsPagerAdapter(this)
         // fragments and titles are filled in step, so each title sits at the same index as its
         // fragment.
         var title = getString(R.string.video)
        with(tabsPagerAdapter) {
            this.fragments.add(videoFragment)
            this.titles.add(title)
            title = getString(R.string.image)
            this.fragments.add(imageFragment)
            this.titles.add(title)
        }

        with(binding.viewPager) {
            // With only two pages, a limit of 2 keeps the page not on screen laid out, so
            // switching tabs doesn't rebuild it.
            offscreenPageLimit = 2
            adapter = tabsPagerAdapter
            val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                // Runs for swipes and for programmatic page changes alike, keeping the labels in
                // step with the page.
                override fun onPageSelected(position: Int) {
                    updateTabStyles(position)
                }
            }
            registerOnPageChangeCallback(onPageChangeCallback)
        }
        // Styles the labels for the first page at once, without waiting for a page callback.
        updateTabStyles(0)

        // Every state set on the viewmodel, including the pair from addItem, goes to a
        // FilePickerActionHandler built with 4.
        viewModel.state.observe(
            this, FunctionObserver(
                6, FilePickerActionHandler(this,4)
            )
        )
        binding.apply {
            // Each clickable view gets its own FilePickerActionHandler, told apart by the number:
            // 0 for back, 1 for the counter, 2 for the video label and 3 for the image label.
            ViewUtils.setOnSingleClick(ivBack,
                FilePickerActionHandler(
                    this@FilePickerActivity,0
                )
            )
            ViewUtils.setOnSingleClick(linearCounter,
                FilePickerActionHandler(
                    this@FilePickerActivity,1
                )
            )
            ViewUtils.setOnSingleClick(tvVideo,
                FilePickerActionHandler(
                    this@FilePickerActivity,2
                )
            )
            ViewUtils.setOnSingleClick(tvImage,
                FilePickerActionHandler(
                    this@FilePickerActivity,3
                )
            )
        }
    }
}
