/*
 * Lets the user pick an app language from a list built from the asset files under "flag_language",
 * and shows a native ad above the list. The "IS_SHOW_BACK" preference picks the setup. When it is
 * true, the back and tick buttons show, the saved language is preselected and the "all" ad slot is
 * used. Otherwise both buttons are hidden, nothing is preselected and loadNativeAd fills the
 * language slot. The activity listens on the default EventBus between onStart and onStop.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language

import android.view.LayoutInflater
import android.view.View

import onboarding.FirstRunBackCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseActivity
import app.callbacks.AdSettings
import app.ui.binding.ActivityLanguageBinding
import app.ui.binding.NativeAdBinding
import app.ui.binding.ShimmerAdBinder

import model.LanguageModel

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManagerProvider
import com.nlbn.ads.util.ConsentHelper
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

import util.ViewUtils

import events.AppEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import extensions.hide
import extensions.show

import ui.file_picker.ActivityHelper

import ui.language.ClickHandler
import ui.language.LanguageAdapter
import ui.language.LanguageBindingInflater
import ui.language.LanguageSelectListener
import ui.language.NativeAdCallback

import java.util.Locale

class LanguageActivity :
    BaseActivity<ActivityLanguageBinding>(LanguageBindingInflater) {

    /**
     * Within this class it is assigned only in the IS_SHOW_BACK branch of initViews, from the
     * saved language, and stays null if nothing was saved.
     */
    var selectedLanguage: LanguageModel? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val langAdapter = LanguageAdapter()

    override fun initViews() {

        // First run with isDarkTheme() true: a loading shimmer fills nativeAds, back is hidden and
        // the tick is made INVISIBLE, which keeps its layout space, before the language ad is
        // requested.
        if (ActivityHelper.isDarkTheme() && !sharedPref.getBoolean("IS_SHOW_BACK", false)) {
            val view = NativeAdBinding.inflateNativeTopLoading(layoutInflater)
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(view.rootView as ShimmerFrameLayout)

            binding.ivBack.hide()
            try {
                binding.ivTick.visibility = View.INVISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
            loadNativeAd()
        } else if (sharedPref.getBoolean("IS_SHOW_BACK", false)) {
            val loadingView =
                ShimmerAdBinder.bind(
                    layoutInflater.inflate(
                        R.layout.native_bot_horizontal_media_right_loading,
                        null,
                        false
                    )
                )
            binding.run {
                nativeAds.removeAllViews()
                nativeAds.addView(loadingView.rootLayout as ShimmerFrameLayout)
            }

            binding.ivBack.show()
            binding.ivTick.show()
            sharedPref.getLanguage()?.let { selectedLanguage = it }
            // Network, the allAdEnabled switch and ad consent must all allow it, or the container
            // is hidden. A cached allNativeAd is shown at once, else one is requested with
            // NativeAdCallback(this, 2).
            if (ActivityHelper.isNetworkAvailable(this) && AdSettings.allAdEnabled && ConsentHelper.getInstance(this).canRequestAds()) {
                binding.rlNative.show()
                val nativeAd = AdSettings.allNativeAd
                if (nativeAd != null) {
                    showNativeAdCard(nativeAd)
                } else {
                    AdManagerProvider.getInstance()
                        .loadNativeAd(
                            this,
                            NativeAdCallback(this, 2),
                            getString(R.string.native_all),
                        )
                }
            } else {
                binding.rlNative.hide()
            }
        } else {
            // This branch runs when IS_SHOW_BACK and isDarkTheme() are both false, and sets up the
            // same as the first branch.
            binding.run {
                val view = NativeAdBinding.inflateNativeTopLoading(layoutInflater)
                nativeAds.removeAllViews()
                nativeAds.addView(view.rootView as ShimmerFrameLayout)
                ivBack.hide()
                try {
                    ivTick.visibility = View.INVISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            loadNativeAd()
        }
        langAdapter.callback = LanguageSelectListener(this)
        langAdapter.context = this
        // This is one percent of the screen width in pixels, e.g. 1080 px gives 10.8f.
        langAdapter.onePercentWidth = resources.displayMetrics.widthPixels / 100F

        binding.rcvLanguage.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvLanguage.adapter = langAdapter

        // The back button gets ClickHandler code 0 and the tick gets code 1.
        ViewUtils.setClickListener(binding.ivBack, ClickHandler(this, 0))
        ViewUtils.setClickListener(binding.ivTick, ClickHandler(this, 1))
        langAdapter.run {
            val savedLanguage = sharedPref.getLanguage()
            // localLang keeps the saved language's name only when IS_SHOW_BACK is true. On first
            // run it is forced to "", so no entry starts selected.
            var localLang = if (savedLanguage != null) {
                savedLanguage.name
            } else {
                ""
            }
            if (!sharedPref.getBoolean("IS_SHOW_BACK", false)) {
                localLang = ""
            }
            val newItems = mutableListOf<LanguageModel>()
            // Each file name becomes a language name by dropping ".webp" and upper-casing its
            // first letter, e.g. "french.webp" gives "French". The !! throws if the asset list is
            // null.
            assets.list("flag_language")!!.forEach {
                // file name without ".webp", first letter upper-cased
                val langName = it.replace(".webp", "")
                    .replaceFirst(it.substring(0, 1), it.substring(0, 1).uppercase())
                // The saved language and every name containing "english" are skipped here, so each
                // can be added once below.
                if (localLang != langName &&
                    !langName.lowercase().contains("english")
                ) {
                    newItems.add(
                        LanguageModel(
                            langName,
                            com.facebook.appevents.AppHelpers.getLanguageDisplayName(langName),
                            "flag_language",
                            com.facebook.appevents.AppHelpers.getLanguageLocale(langName),
                            false
                        ),
                    )
                }
            }
            // A saved "English" is inserted at index 1 as selected, and any other saved language
            // is appended at the end as selected. Inserting at index 1 needs at least one entry
            // already in the list.
            when (localLang) {
                "" -> {
                    // do nothing
                }

                "English" -> {
                    newItems.add(
                        1,
                        LanguageModel(
                            localLang,
                            com.facebook.appevents.AppHelpers.getLanguageDisplayName(localLang),
                            "flag_language",
                            com.facebook.appevents.AppHelpers.getLanguageLocale(localLang),
                            true
                        )
                    )
                }

                else -> {
                    newItems.add(
                        LanguageModel(
                            localLang,
                            com.facebook.appevents.AppHelpers.getLanguageDisplayName(localLang),
                            "flag_language",
                            com.facebook.appevents.AppHelpers.getLanguageLocale(localLang),
                            true
                        )
                    )
                }
            }
            // If no entry's locale equals Locale.ENGLISH, an unselected English goes in at index
            // 1, e.g. on first run, where all english-named files were skipped.
            if (newItems.none { it.locale == Locale.ENGLISH }) {
                newItems.add(
                    1,
                    LanguageModel(
                        "English",
                        com.facebook.appevents.AppHelpers.getLanguageDisplayName("english"),
                        "flag_language",
                        com.facebook.appevents.AppHelpers.getLanguageLocale("english"),
                        false
                    )
                )
            }
            // userPicked is true only when a saved language was re-added as selected. The whole
            // list is then redrawn.
            items = newItems
            userPicked = items.any { it.selected }
            notifyDataSetChanged()
        }
        // Back presses go to FirstRunBackCallback with code 4, tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(
            this,
            FirstRunBackCallback(this, 4)
        )
    }

    /**
     * The language-slot ad needs network, the nativeLanguageEnabled switch and ad consent, or the
     * container is hidden. A cached nativeLanguageAd is shown directly, else a load starts with
     * NativeAdCallback(this, 0).
     */
    fun loadNativeAd() {
        if (ActivityHelper.isNetworkAvailable(this) && AdSettings.nativeLanguageEnabled && ConsentHelper.getInstance(
                this
            ).canRequestAds()
        ) {
            binding.rlNative.show()
            val nativeAd = AdSettings.nativeLanguageAd
            if (nativeAd != null) {
                showNativeAd(nativeAd)
            } else {
                AdManagerProvider.getInstance()
                    .loadNativeAd(
                        this,
                        NativeAdCallback(this, 0),
                        getString(R.string.native_language),
                    )
            }
        } else {
            binding.rlNative.hide()
        }
    }

    fun showNativeAd(nativeAd: NativeAd) {
        var view: NativeAdBinding
        // isDarkTheme() false picks the bottom layout and true picks the top one. Either replaces
        // whatever rlNative held.
        if (!ActivityHelper.isDarkTheme()) {
            view = NativeAdBinding.inflateNativeBot(LayoutInflater.from(this))
        } else {
            view = NativeAdBinding.inflateNativeTopNew(LayoutInflater.from(this))
        }

        binding.rlNative.show()
        binding.rlNative.removeAllViews()
        binding.rlNative.addView(view.root)
        AdManagerProvider.getInstance()
            .bindNativeAd(nativeAd, view.root as NativeAdView)
    }

    fun showNativeAdCard(nativeAd: NativeAd) {
        val view = NativeAdBinding.inflateNativeBotHorizontalMediaRight(LayoutInflater.from(this))
        val isDarkTheme = ActivityHelper.isDarkTheme()
        // Only the card background follows the theme: bg_native_no_stroke when isDarkTheme() is
        // true, bg_native otherwise.
        view.adUnitContent.setBackgroundResource(
            if (isDarkTheme) R.drawable.bg_native_no_stroke else R.drawable.bg_native
        )
        binding.rlNative.show()
        binding.rlNative.removeAllViews()
        binding.rlNative.addView(view.adView)
        AdManagerProvider.getInstance().bindNativeAd(nativeAd, view.adView)
    }


    val isBackEnabled: Boolean
        get() = true
    val isTickVisible: Boolean
        get() = false

    override fun onStart() {
        super.onStart()
        // EventBus throws when a subscriber registers twice, so registration happens only if it is
        // not already registered.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means events arrive only while the activity is started.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: AppEvent) {
        // Only "close_app" has an effect. finishAffinity finishes this activity and those below it
        // in the task with the same affinity.
        when (event.action) {
            "close_app" -> finishAffinity()
        }
    }
}
