/*
 * Launches SplashActivity online and offline and checks that both paths open the language screen,
 * set English as the language, and finish the splash. The two paths differ in how long the main
 * looper must run and in whether the banner container is shown.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Starts the launcher screen, runs the main looper for [waitMs] and checks it opened the language
     * screen; the banner area is shown only on the online path, which requests the splash banner.
     */
    private fun launchReachesLanguageScreen(online: Boolean, waitMs: Long, bannerArea: Int) {
        val app = RuntimeEnvironment.getApplication()
        // Clearing the active network makes the activity take the offline path.
        if (!online) shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The offline test runs 1500 ms and the online test 3500 ms; the online test needs the
        // longer wait before the language screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMs))
        // On a first launch the stored language resolves to English.
        assertEquals(Locale.ENGLISH, activity.sharedPref.getLanguage()!!.locale)
        assertEquals(
            "com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language.LanguageActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        // The splash finishes itself once it has handed over, so Back cannot return to it.
        assertTrue(activity.isFinishing)
        // Offline the banner area stays INVISIBLE, and online it is VISIBLE.
        assertEquals(bannerArea, activity.binding.splashContainer.visibility)
    }

    @Test
    fun offlineOpensLanguageScreenAfterTheDelay() = launchReachesLanguageScreen(online = false, waitMs = 1500, bannerArea = View.INVISIBLE)

    @Test
    fun onlineOpensLanguageScreenAfterTheSplashAds() = launchReachesLanguageScreen(online = true, waitMs = 3500, bannerArea = View.VISIBLE)
}
