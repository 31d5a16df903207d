/*
 * Acts as one callback object in many roles: the constructor sets `kind` and `target`, and each
 * method casts `target` to the one type its role needs, so calling a method from another role
 * fails at that cast. The loader methods treat `target` as an array of SequenceableLoader and
 * merge the children's answers. Other methods pass ad events on to a PangleInterstitialAd's or
 * VungleInterstitialAdapter's callbacks, build HLS track groups, swap a sheet's insets callback,
 * or write to caches and pending values. Outside the constructors, only onAdLoaded() reads `kind`.
 */
package app.ads.adapter

import adcache.AdCache
import adloading.AdLoadListener
import adloading.AdRequest
import adstate.LoadContext
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import audio.AudioEventRunnable
import audio.MediaCodecAudioRenderer
import cachedads.CachedAd
import callbacks.Callback
import com.google.android.exoplayer2.source.SequenceableLoader
import com.google.android.exoplayer2.source.SequenceableLoader.Callback as SequenceableLoaderCallback
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.upstream.BandwidthMeter.EventListener as BandwidthListener
import com.google.android.exoplayer2.util.Log as MediaLog
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseAdListener
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import connector.AnalyticsConnectorImpl
import eventlog.BundleEventLogger
import hls.HlsMediaPeriod
import hls.HlsSampleStreamWrapper
import http.Route
import inject.Component
import manifest.ManifestMediaSource
import renderedads.RenderedAd
import sheet.EdgeToEdgeCallback
import sheet.SheetDialog
import tasks.PendingUpdate
import tasks.TaskListener
import upstream.ListenerHolder
import upstream.LoaderErrorThrower
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shared callback implementation. [kind] selects the role of the instance and
 * [target] holds the object it works on.
 */
class ListenerAdapter(@JvmField var target: Any?, @JvmField var kind: Int) :
    PAGInterstitialAdInteractionListener, SequenceableLoader, LoaderErrorThrower,
    SequenceableLoaderCallback<HlsSampleStreamWrapper>, OnApplyWindowInsetsListener, Callback,
    SuccessContinuation<Void?, Boolean>, BundleEventLogger, TaskListener, Continuation<Any?, Any?>,
    AdLoadListener, BaseAdListener {

    /**
     * Picks the starting container from kind: 16 leaves target null, 25 gives a LinkedHashSet
     * (insertion order, no duplicates), and any other value gives a CopyOnWriteArrayList, whose
     * snapshot iteration removeListener relies on.
     */
    constructor(kind: Int) : this(
        when (kind) {
            16 -> null
            25 -> LinkedHashSet<Any?>()
            else -> CopyOnWriteArrayList<Any?>()
        },
        kind
    )

    constructor(adapter: VungleInterstitialAdapter) : this(adapter, 23)

    constructor(component: Component) : this(component, 20)

    constructor(mediaPeriod: HlsMediaPeriod) : this(mediaPeriod, 5)

    constructor(renderer: MediaCodecAudioRenderer) : this(renderer, 1)

    /**
     * target stays null, so this instance only configures the behavior. Each clamp to [0, 1]
     * leaves 0.1 and 0.6 unchanged, and swiping is limited to start-to-end.
     */
    constructor(behavior: SwipeDismissBehavior<*>) : this(null, 10) {
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f))
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f))
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
    }

    /**
     * Reports the request as coming from the whole period rather than from the single wrapper that
     * asked, so the period's callback only ever sees the period.
     */
    override fun onContinueLoadingRequested(source: HlsSampleStreamWrapper) {
        val mediaPeriod = target as HlsMediaPeriod
        mediaPeriod.callback.onContinueLoadingRequested(mediaPeriod)
    }

    /**
     * Repeats until no child makes progress. Each pass loads every child at the earliest next-load
     * position, plus any child that is not finished and lags at or behind positionUs. Example:
     * children due at 5,000 and 8,000 with positionUs 6,000 means only the first loads. The result
     * is true if any pass made progress.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        var madeProgressThisIteration: Boolean
        do {
            val nextLoadPositionUs = getNextLoadPositionUs()
            // MIN_VALUE means every child has ended (or there are none), so loading stops with the
            // progress gathered so far.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            madeProgressThisIteration = false
            for (loader in target as Array<SequenceableLoader>) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                // The second test keeps a child that has fallen behind the playback position
                // loading, even when it is not the earliest.
                if (loaderNextLoadPositionUs == nextLoadPositionUs ||
                    (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs)
                ) {
                    madeProgressThisIteration = madeProgressThisIteration or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or madeProgressThisIteration
        } while (madeProgressThisIteration)
        return madeProgress
    }

    /**
     * Builds a fresh EdgeToEdgeCallback on each insets pass. The old one is removed first so that
     * callbacks holding stale insets do not pile up on the behavior, and the contains check
     * prevents a double add. The insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = target as SheetDialog
        val oldCallback = dialog.edgeToEdgeCallback
        if (oldCallback != null) {
            dialog.behavior.callbacks.remove(oldCallback)
        }
        val newCallback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = newCallback
        newCallback.setWindow(dialog.window)
        val callbacks = dialog.behavior.callbacks
        if (!callbacks.contains(newCallback)) {
            callbacks.add(newCallback)
        }
        return insets
    }

    /**
     * Takes the minimum over the children and skips ended ones (MIN_VALUE). Example: 3,000,
     * MIN_VALUE and 7,000 give 3,000. If every child has ended, or there are none, the MAX_VALUE
     * start value is turned back into MIN_VALUE.
     */
    override fun getBufferedPositionUs(): Long {
        var bufferedPositionUs = Long.MAX_VALUE
        for (loader in target as Array<SequenceableLoader>) {
            val loaderBufferedPositionUs = loader.getBufferedPositionUs()
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs)
            }
        }
        return if (bufferedPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else bufferedPositionUs
    }

    /**
     * Uses the same minimum rule as getBufferedPositionUs; continueLoading uses this value to
     * choose which children to load.
     */
    override fun getNextLoadPositionUs(): Long {
        var nextLoadPositionUs = Long.MAX_VALUE
        for (loader in target as Array<SequenceableLoader>) {
            val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs)
            }
        }
        return if (nextLoadPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else nextLoadPositionUs
    }

    /**
     * Passes the bundle to the analytics connector under a fixed origin and event name.
     */
    override fun logEvent(bundle: Bundle) {
        (target as AnalyticsConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    /**
     * Synchronized on this adapter instance. Removing a route that is not in the set does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun connected(route: Route) {
        (target as MutableSet<Route>).remove(route)
    }

    /**
     * Returns true as soon as one child is loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        for (loader in target as Array<SequenceableLoader>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Always logs the error. It is reported to listeners only if the dispatcher has a handler;
     * with a null handler it is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        MediaLog.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (target as MediaCodecAudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventRunnable(dispatcher, error, 0))
        }
    }

    /**
     * Every wrapper calls this once it is ready, so only the call that brings pendingPrepareCount
     * to zero goes on. For example, with three wrappers the first two calls return early. The
     * first loop sizes the array and the second copies each wrapper's groups in order.
     * requireNoNulls checks that every slot was filled before the period's callback is told it is
     * prepared.
     */
    fun onPrepared() {
        val mediaPeriod = target as HlsMediaPeriod
        if (--mediaPeriod.pendingPrepareCount > 0) {
            return
        }
        var totalTrackGroupCount = 0
        for (wrapper in mediaPeriod.sampleStreamWrappers) {
            wrapper.assertIsPrepared()
            totalTrackGroupCount += wrapper.trackGroups.length
        }
        val trackGroupArray = arrayOfNulls<TrackGroup>(totalTrackGroupCount)
        var trackGroupIndex = 0
        for (wrapper in mediaPeriod.sampleStreamWrappers) {
            wrapper.assertIsPrepared()
            val wrapperTrackGroupCount = wrapper.trackGroups.length
            var j = 0
            while (j < wrapperTrackGroupCount) {
                wrapper.assertIsPrepared()
                trackGroupArray[trackGroupIndex] = wrapper.trackGroups.get(j)
                j++
                trackGroupIndex++
            }
        }
        mediaPeriod.trackGroups = TrackGroupArray(*trackGroupArray.requireNoNulls())
        mediaPeriod.callback.onPrepared(mediaPeriod)
    }

    /**
     * Matches by identity and removes every holder for that listener, marking each released.
     * Removing while iterating is fine because CopyOnWriteArrayList iterates over a snapshot.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeListener(listener: BandwidthListener) {
        val holders = target as CopyOnWriteArrayList<ListenerHolder>
        for (holder in holders) {
            if (holder.listener === listener) {
                holder.released = true
                holders.remove(holder)
            }
        }
    }

    /**
     * The loader's own error is thrown first. Only if it throws nothing is the stored fatalError
     * thrown.
     */
    override fun maybeThrowError() {
        val source = target as ManifestMediaSource
        source.loader.maybeThrowError()
        val fatalError = source.fatalError
        if (fatalError != null) {
            throw fatalError
        }
    }

    /**
     * With no interstitialAdCallback set, the click is dropped.
     */
    override fun onAdClicked() {
        val interstitialAd = target as PangleInterstitialAd
        val callback = interstitialAd.interstitialAdCallback
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    /**
     * A dismissal is reported as onAdClosed; with no callback set, it is dropped.
     */
    override fun onAdDismissed() {
        val interstitialAd = target as PangleInterstitialAd
        val callback = interstitialAd.interstitialAdCallback
        if (callback != null) {
            callback.onAdClosed()
        }
    }

    /**
     * Start, end and impression events from this listener are ignored.
     */
    override fun onAdEnd(baseAd: BaseAd) {}

    /**
     * Turns the SDK error into an ad error and logs it. It reaches the adapter's
     * mediationBannerListener only if one is set.
     */
    override fun onAdFailedToLoad(baseAd: BaseAd, vungleError: VungleError) {
        val adError = VungleMediationAdapter.getAdError(vungleError)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        val adapter = target as VungleInterstitialAdapter
        val listener = adapter.mediationBannerListener
        if (listener != null) {
            listener.onAdFailedToLoad(adapter, adError)
        }
    }

    /**
     * Only logs; no listener is told.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, vungleError: VungleError) {
        val adError = VungleMediationAdapter.getAdError(vungleError)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(baseAd: BaseAd) {}

    override fun onAdLeftApplication(baseAd: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        val listener = adapter.mediationBannerListener
        if (listener != null) {
            listener.onAdLeftApplication(adapter)
        }
    }

    /**
     * kind 21 stores the ad as a CachedAd, and every other kind stores it as a RenderedAd. Both
     * use the request key, so a later ad for the same key overwrites the earlier one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded() {
        when (kind) {
            21 -> {
                val loadContext = target as LoadContext
                (loadContext.cache as AdCache).ads[(loadContext.request as AdRequest).key] =
                    loadContext.ad as CachedAd
                return
            }
            else -> {
                val loadContext = target as LoadContext
                (loadContext.cache as AdCache).ads[(loadContext.request as AdRequest).key] =
                    loadContext.ad as RenderedAd
                return
            }
        }
    }

    /**
     * Reports opened, then impression, in that order.
     */
    override fun onAdShowed() {
        val interstitialAd = target as PangleInterstitialAd
        val callback = interstitialAd.interstitialAdCallback
        if (callback != null) {
            callback.onAdOpened()
            callback.reportAdImpression()
        }
    }

    override fun onAdStart(baseAd: BaseAd) {}

    override fun reevaluateBuffer(positionUs: Long) {
        for (loader in target as Array<SequenceableLoader>) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Applies the pending value when the task succeeded or when the update is forced, so a failed,
     * unforced task leaves currentValue as it was. It returns the same task, so the next step in
     * the chain sees the original outcome.
     */
    override fun then(task: Task<Any?>): Any? {
        val pendingUpdate = target as PendingUpdate
        if (task.isSuccessful || pendingUpdate.forced) {
            pendingUpdate.holder.currentValue = pendingUpdate.pendingValue
        }
        return task
    }

    /**
     * Ignores the result and always resolves to true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * A click is reported as a click followed by opened.
     */
    override fun onAdClicked(baseAd: BaseAd) {
        val adapter = target as VungleInterstitialAdapter
        val listener = adapter.mediationBannerListener
        if (listener != null) {
            listener.onAdClicked(adapter)
            listener.onAdOpened(adapter)
        }
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        (target as VungleInterstitialAdapter).createBanner()
    }
}
