/*
 * Shows four onboarding pages in a ViewPager2 with a dots indicator above a native ad area, then
 * moves on to MainActivity or PermissionActivity. initViews does all the setup: it reads the
 * first_run flag, installs the back callback, puts a loading placeholder in flNative, fills the
 * adapter and the matching ad texts, and wires the pager to OnBoardingPageListener. showNativeAd
 * takes a page index and requests at most one ad per activity instance. The start button calls
 * openNextScreen.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.on_boarding

import app.base.BaseActivity
import app.dialog.AdActionHandler
import android.view.LayoutInflater
import onboarding.FirstRunBackCallback
import bindings.ActivityOnBoardingBinding
import app.ui.binding.NativeAdBinding
import com.nlbn.ads.util.AdManagerProvider
import com.nlbn.ads.util.ConsentHelper
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.permission.PermissionActivity
import ui.file_picker.ActivityHelper
import models.TipItem
import onboarding.OnBoardingAdapter
import app.onboarding.OnBoardingPageListener
import extensions.hide
import util.ViewUtils

class OnBoardingActivity : BaseActivity<ActivityOnBoardingBinding>(
    ActivityOnBoardingBinding::inflate
) {
    val onBoardingAdapter = OnBoardingAdapter()
    private val nativeIntroTexts = arrayListOf<String>()
    /**
     * Set true on the first request and never reset in this file. Later showNativeAd calls return
     * early.
     */
    var isAdRequested: Boolean = false
    private var isFirstRun = false

    fun isAdEnabled(): Boolean {
        return true
    }

    fun isTopAdEnabled(): Boolean {
        return false
    }

    override fun initViews() {
        // A missing key reads as false, which sends openNextScreen to PermissionActivity.
        isFirstRun = sharedPref.getBoolean("first_run", false)
        onBackPressedDispatcher.addCallback(this, FirstRunBackCallback(this, 6))

        // Both branches put the same placeholder into flNative. The enabled branch also greys the
        // start text.
        if (!ActivityHelper.isFeatureEnabled()) {
            val includeLayoutNative = NativeAdBinding.inflateNativeTopLoading(LayoutInflater.from(this))
            binding.flNative.removeAllViews()
            binding.flNative.addView(includeLayoutNative.root)
        } else {
            val includeLayoutNative = NativeAdBinding.inflateNativeTopLoading(LayoutInflater.from(this))
            binding.flNative.removeAllViews()
            binding.flNative.addView(includeLayoutNative.root)
            binding.tvStart.setTextColor(this.getColor(R.color.color_C5C5C5))
        }

        val onBoardingList = arrayListOf<TipItem>()
        onBoardingList.apply {
            add(TipItem(getString(R.string.content_on_boarding_1), getString(R.string.sub_tittle_on_boarding_1), R.drawable.img_on_boarding_1))
            add(TipItem(getString(R.string.content_on_boarding_2), getString(R.string.sub_tittle_on_boarding_2), R.drawable.img_on_boarding_2))
            add(TipItem(getString(R.string.content_on_boarding_3), getString(R.string.sub_tittle_on_boarding_3), R.drawable.img_onbroading_3))
            add(TipItem(getString(R.string.content_on_boarding_4), getString(R.string.sub_tittle_on_boarding_4), R.drawable.img_onbroading_4))
        }
        // Index i holds the ad text for page i. showNativeAd uses its position as an index into
        // this list, so a position outside 0 to 3 throws.
        nativeIntroTexts.apply {
            add(getString(R.string.native_intro1))
            add(getString(R.string.native_intro2))
            add(getString(R.string.native_intro3))
            add(getString(R.string.native_intro4))
        }

        // The adapter gets its context and its list before it is attached to the pager below.
        onBoardingAdapter.context = this
        onBoardingAdapter.listTip = onBoardingList
        onBoardingAdapter.notifyDataSetChanged()

        binding.viewPager2.apply {
            // Swiping is turned off when the feature is enabled.
            isUserInputEnabled = !ActivityHelper.isFeatureEnabled()
            // A limit of 4 keeps all four pages alive off screen.
            offscreenPageLimit = 4
            adapter = onBoardingAdapter
            binding.dotsIndicator.setViewPager2(this)
            registerOnPageChangeCallback(
                OnBoardingPageListener(
                    this@OnBoardingActivity,
                    this
                )
            )
        }

        ViewUtils.setClickListener(binding.tvStart) {
            openNextScreen()
        }
    }



    /**
     * The position selects the ad text. Because of isAdRequested, only the first allowed call
     * loads an ad, whatever its position.
     */
    fun showNativeAd(position: Int) {
        if (ActivityHelper.isAdAllowed(this@OnBoardingActivity) && ConsentHelper.getInstance(this)
                .canRequestAds()
        ) {
            if (isAdRequested) {
                return
            }
            isAdRequested = true
            AdManagerProvider.getInstance()
                .loadNativeAd(
                    this,
                    AdActionHandler(this, 6),
                    nativeIntroTexts[position]
                )
        } else {
            // When ads are not allowed or consent is missing, the ad area is hidden and
            // isAdRequested stays false.
            binding.rlNative.hide()
        }
    }

    fun openNextScreen() {
        startActivityByName(if (isFirstRun) MainActivity::class.java.name else PermissionActivity::class.java.name, true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
