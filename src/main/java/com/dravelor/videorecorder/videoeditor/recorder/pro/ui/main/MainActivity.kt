/*
 * The home screen keeps four tab fragments in one container, adding each once under a "tab<i>" tag
 * and then only showing or hiding them, so switching tabs keeps each tab's state. The shown index
 * lives in MainActivityViewModel, so a re-created screen returns to the same tab unless the intent
 * names another; onNewIntent applies that to a screen already running. showNativeAd fills the
 * bottom ad slot, and onPermissionGranted posts two EventBus events that ask the video and image
 * lists to reload.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.dialog.AdActionHandler
import app.photopicker.ui.PhotoFragment
import app.ui.binding.ActivityMainBinding
import app.ui.EditToolsFragment
import app.ui.setting.SettingsFragment
import app.video.VideoFragment
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManagerProvider
import events.AppEvent
import org.greenrobot.eventbus.EventBus
import views.setOnSingleClickListener

/**
 * The home screen: the videos, images, settings and edit tabs, and a native-ad slot. The "data" extra
 * (from the notification) picks the tab: "setting" the settings, "home" the videos, "edit" the edit tools.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    private val viewModel: MainActivityViewModel by viewModels()

    override fun initViews() {
        binding.tabBar.layoutVideos.setOnSingleClickListener { showTab(0) }
        binding.tabBar.layoutImages.setOnSingleClickListener { showTab(1) }
        binding.tabBar.layoutSettings.setOnSingleClickListener { showTab(2) }
        binding.tabBar.layoutEdit.setOnSingleClickListener { showTab(3) }
        // The intent's tab wins over the kept one; with neither, the view model's 0 shows the
        // videos tab.
        showTab(tabOf(intent) ?: viewModel.currentTab)
        AdManagerProvider.getInstance().loadNativeAd(this, AdActionHandler(this, 2), getString(R.string.native_all))
        // With no action set, this starts ScreenRecordService, whose notification offers record and screenshot.
        startCapture()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        tabOf(intent)?.let { showTab(it) }
    }

    /**
     * A missing or unknown "data" value gives null, which leaves the current tab as it is.
     */
    private fun tabOf(intent: Intent) = when (intent.getStringExtra("data")) {
        "setting" -> 2
        "home" -> 0
        "edit" -> 3
        else -> null
    }

    /** Adds the tabs' fragments once, then shows the one at index. */
    fun showTab(index: Int) {
        viewModel.currentTab = index
        val transaction = supportFragmentManager.beginTransaction()
        for (i in 0..3) {
            // The tag lookup lets a re-created activity reuse the fragments the fragment manager
            // restored instead of adding a second copy of each.
            var fragment = supportFragmentManager.findFragmentByTag("tab$i")
            if (fragment == null) {
                fragment = newTab(i)
                transaction.add(R.id.frameContainer, fragment, "tab$i")
            }
            // Hiding rather than replacing keeps the other tabs' views and state alive.
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        // commitNow runs the transaction before returning, so a quick second showTab call already
        // finds the fragments this one added.
        transaction.commitNow()
        listOf(binding.tabBar.layoutVideos, binding.tabBar.layoutImages, binding.tabBar.layoutSettings, binding.tabBar.layoutEdit)
            .forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    /**
     * Index 2, or any index outside 0 to 3, gives the settings tab.
     */
    private fun newTab(index: Int): Fragment = when (index) {
        0 -> VideoFragment()
        1 -> PhotoFragment()
        3 -> EditToolsFragment()
        else -> SettingsFragment()
    }

    fun showNativeAd(nativeAd: NativeAd) {
        val adView = layoutInflater.inflate(R.layout.ads_native_bot_horizontal_media_right, null) as NativeAdView
        // Clearing first keeps a later ad from being added beside an earlier one.
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(adView)
        binding.adContainer.visibility = View.VISIBLE
        AdManagerProvider.getInstance().bindNativeAd(nativeAd, adView)
    }

    /** Once storage access is granted, both lists load again. */
    fun onPermissionGranted() {
        EventBus.getDefault().post(AppEvent("update_list_video", "update_list_video"))
        EventBus.getDefault().post(AppEvent("update_list_image", "update_list_image"))
    }
}
