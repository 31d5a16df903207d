/*
 * Runs the splash screen. It stores English as the language when none is saved, then runs the
 * splash flow if a network is available, or otherwise posts SplashDelayRunnable after 1500 ms.
 * Each resume schedules the resume ad 3000 ms later with the ActivityTaskHandler callback, and
 * onStop dismisses any ad dialog still showing.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui

import android.os.Handler
import android.os.Looper

import app.base.BaseActivity

import model.LanguageModel

import com.nlbn.ads.util.AdManagerProvider

import kotlinx.coroutines.Dispatchers

import app.ui.binding.SplashBinding

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ui.file_picker.ActivityHelper
import ui.splash.ActivityTaskHandler
import ui.splash.SplashBindingInflater
import ui.splash.SplashDelayRunnable
import ui.splash.runSplashFlow

class SplashActivity : BaseActivity<SplashBinding>(SplashBindingInflater) {
    /**
     * Read into a local in onResume, so the delayed ad call uses the callback held when it was
     * scheduled, even if this field is changed or cleared before it runs.
     */
    var interstitialCallback: ActivityTaskHandler? = ActivityTaskHandler(this, 0)

    override fun onResume() {
        super.onResume()
        val adManager = AdManagerProvider.getInstance()

        val callback = interstitialCallback
        // With resume ads disabled nothing is posted, so the callback is never handed over.
        if (adManager.isResumeAdEnabled()) {
            Handler(mainLooper).postDelayed({
                adManager.showAdOnResume(this, callback)
            }, 3000)
        }
    }

    override fun onStop() {
        super.onStop()
        val adManager = AdManagerProvider.getInstance()
        // dialog may be null when no ad was shown; only a showing dialog is dismissed.
        adManager.dialog?.let { dialog ->
            if (dialog.isShowing) {
                adManager.dialog.dismiss()
            }
        }
    }

    companion object {
        /**
         * Passed to SplashDelayRunnable on the offline path.
         */
        const val defaultFlag: Int = 0
    }

    override fun initViews() {
        // Only a missing language is filled in, so a language saved earlier is kept.
        if (sharedPref.getLanguage() == null) {
            sharedPref.setLanguage(
                LanguageModel(
                    "English",
                    "English",
                    "flag_language",
                    Locale.ENGLISH,
                    true
                )
            )
        }
        if (ActivityHelper.isNetworkAvailable(this)) {
            // The flow runs on the main dispatcher in a new scope that is not tied to this
            // activity's lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                runSplashFlow(
                    this@SplashActivity
                )
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                SplashDelayRunnable(
                    this,
                    defaultFlag
                ), 1500
            )
        }
    }
}
