/*
 * Robolectric tests of the ad callback paths. They cover failed SCAR loads reaching their format
 * handlers, rewards passing through each reward wrapper, and signal callbacks finishing a counted
 * set of tasks. They also cover interstitial callbacks filling slots or stamping the last ad time,
 * and the banner controller's refresh timer. The first two tests record into one events list and
 * check its order. AdSettings holds static state, so the interstitial test resets lastAdTime
 * before it starts.
 */
package app.ads

import adconfig.AdLoadCallback
import adconfig.AdRequestConfig
import adrequest.AdRequestFactory
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.banner.BannerConfig
import app.banner.BannerController
import app.bridge.DelegateAdapter
import app.callbacks.AdSettings
import app.main.InterstitialAdCallback
import app.results.ResultHolder
import app.scar.BannerScarAdLoader
import app.scar.FullscreenScarAdLoader
import app.scar.RewardedScarListener
import app.signals.SignalFormat
import com.unity3d.scar.adapter.common.signals.SignalsStorage
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.query.QueryInfo
import com.google.android.gms.ads.rewarded.RewardItem
import com.unity3d.scar.adapter.common.IAdsErrorHandler
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler
import crashlytics.rollouts.ReportStore
import font.TaskStatus
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import rewardads.RewardListener
import rewardads.RewardedAdController
import rewardinterstitial.RewardedInterstitialController

@RunWith(RobolectricTestRunner::class)
class AdCallbacksTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = AdRequestConfig("unit", "ad string")
    private val events = mutableListOf<String>()
    /**
     * The error handler writes into the same list as the format handlers, so the order across both
     * is checked.
     */
    private val onError = IAdsErrorHandler { events += it.message }

    /**
     * Records a load failure with its code, and a reward, for the two tests that build rewarded
     * loaders.
     */
    private inner class Rewarded : ScarRewardedAdHandler() {
        override fun onAdFailedToLoad(code: Int, message: String) { events += "rewarded $code" }
        override fun onUserEarnedReward() { events += "scar reward" }
    }

    @Test
    fun failedScarLoadsReachTheirHandlersAndShowWithoutAdReportsError() {
        val interstitial = FullscreenScarAdLoader(context, AdRequestFactory(), config, onError,
            object : ScarInterstitialAdHandler() {
                override fun onAdFailedToLoad(code: Int, message: String) { events += "interstitial $code" }
            })
        // One loader gets a callback that overrides nothing and the next gets null; both still
        // reach their handler's failure method.
        interstitial.loadAd(object : AdLoadCallback {})
        FullscreenScarAdLoader(context, AdRequestFactory(), config, onError, Rewarded()).loadAd(null)
        val container = RelativeLayout(context)
        BannerScarAdLoader(context, container, AdRequestFactory(), config, 320, 50, onError,
            object : ScarBannerAdHandler() {
                override fun onAdFailedToLoad(code: Int, message: String) { events += "banner $code" }
            }).loadAd(null)
        // All three failures are recorded during loadAd itself, with no looper step, each with
        // code 3 and in creation order.
        assertEquals(listOf("interstitial 3", "rewarded 3", "banner 3"), events)
        // The banner loader puts one view into its container even though its load failed.
        assertEquals(1, container.childCount)
        interstitial.show(Robolectric.buildActivity(Activity::class.java).get())
        // Showing an interstitial that never loaded goes to onError, whose message ends with the
        // ad unit from config, here "unit".
        assertTrue(events[3].endsWith("not loaded for ad unit unit"))
    }

    @Test
    fun rewardOfEachModeReachesItsListener() {
        val item = object : RewardItem { override fun getAmount() = 1; override fun getType() = "coin" }
        // A loader built with a rewarded handler exposes a RewardedScarListener whose show
        // listener passes the reward to the handler.
        val loader = FullscreenScarAdLoader(context, AdRequestFactory(), config, onError, Rewarded())
        (loader.listener as RewardedScarListener).showListener.onUserEarnedReward(item)
        // DelegateAdapter, with mode 16 here and 0 below, passes the reward to the wrapped
        // controller, which calls its RewardListener.
        DelegateAdapter(RewardedAdController(object : RewardListener {
            override fun onUserEarnedReward() { events += "ad reward" } }), 16).onUserEarnedReward(item)
        DelegateAdapter(RewardedInterstitialController(object : RewardListener {
            override fun onUserEarnedReward() { events += "interstitial reward" } }), 0).onUserEarnedReward(item)
        // The order matches the call order, so each reward was delivered at once.
        assertEquals(listOf("scar reward", "ad reward", "interstitial reward"), events)
    }

    @Test
    fun signalCallbacksOfEachKindFinishTheirTask() {
        var done = 0
        // Two tasks are pending, and onDone counts how often the whole set finishes.
        val status = TaskStatus().apply { pending = 2; onDone = Runnable { done++ } }
        val result = ResultHolder()
        // The stand-in fails the request, so kind 0 writes the error and finishes one task.
        SignalProvider(SignalsStorage()).generateSignal(context, "unit", SignalFormat.REWARDED, status, result)
        // The failed request finished one of the two tasks.
        assertEquals(1, status.pending)
        assertTrue(result.errorMessage!!.isNotEmpty())
        SignalProvider(SignalsStorage()).generateWithoutPlacement(context, SignalFormat.BANNER, status, result)
        // A request without a placement writes this fixed message and finishes the second task, so
        // onDone runs once.
        assertEquals("Operation Not supported: GMA v2000 - SCAR signal retrieval without a placementId not relevant.", result.errorMessage)
        assertEquals(1, done)
        // Other kinds hand a failure, and every kind a success, to the listener.
        val storage = SignalsStorage()
        // A fresh status with two tasks, sharing the storage and result that the asserts below
        // read.
        val store = ReportStore(TaskStatus().apply { pending = 2; onDone = Runnable { done++ } }, storage, result)
        QueryInfoCallback("unit", store, 1).onFailure("no fill")
        assertEquals("no fill", result.errorMessage)
        val info = object : QueryInfo() { override fun getQuery() = "query" }
        // A success with kind 0 stores the QueryInfo in storage under the ad unit.
        QueryInfoCallback("unit", store, 0).onSuccess(info)
        assertSame(info, storage["unit"])
        // The failure and the success together take the second status from 2 to 0, so onDone runs
        // a second time.
        assertEquals(2, done)
    }

    @Test
    fun interstitialCallbackKindZeroStampsTimeOthersStoreTheirSlot() {
        val ads = List(4) { object : InterstitialAd() { override fun show(activity: Activity) {} } }
        // lastAdTime is static, so it is reset to make the checks below independent of earlier
        // tests.
        AdSettings.lastAdTime = 0L
        // Each kind stores its own ad, but only kinds 1 to 3 are asked to record the time.
        for (kind in 0..3) InterstitialAdCallback(kind).run { storeInterstitial(ads[kind]); if (kind > 0) recordAdTime() }
        // Still 0, so recordAdTime on kinds 1, 2 and 3 stamps nothing.
        assertEquals(0L, AdSettings.lastAdTime)
        // Kinds 1, 2 and 3 fill the first, second and third slots in that order; the ad from kind
        // 0 is in none of them.
        assertEquals(ads.drop(1), listOf(AdSettings.firstInterstitial, AdSettings.secondInterstitial, AdSettings.thirdInterstitial))
        InterstitialAdCallback(0).recordAdTime()
        assertTrue(AdSettings.lastAdTime > 0L)
    }

    @Test
    fun bannerConfigAsCallersSetItRefreshesAfter180Seconds() {
        // As SplashDelayRunnable, VideoPlayingActivity and FAQActivity set it.
        val config = BannerConfig().apply { url = "banner"; loadedAt = 2 }
        // The container starts with one child, so the removal by loadAd can be seen.
        val container = FrameLayout(context).apply { addView(View(context)) }
        val controller = BannerController(container, config)
        controller.loadAd()
        assertEquals(0, container.childCount)
        // With this config, loadAd clears the container and hides it.
        assertEquals(View.GONE, container.visibility)
        // A marker view that the refresh is expected to remove.
        container.addView(View(context))
        ShadowLooper.idleMainLooper(179, SECONDS)
        assertEquals(1, container.childCount)
        // The marker survives 179 seconds and is gone by 181, so the refresh runs between them, as
        // at 180.
        ShadowLooper.idleMainLooper(2, SECONDS)
        assertEquals(0, container.childCount)
    }
}
