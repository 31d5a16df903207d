/*
 * Dispatches a posted Runnable to one of many unrelated jobs on a single untyped target, chosen by
 * the integer id fixed at construction. Each branch casts target to the type it expects, so a
 * mismatched id and target fail with ClassCastException only when the task runs. The jobs release
 * players, sessions and surfaces, nudge Material widgets, complete Firebase tasks and latches,
 * start native ad loads, and poll playback position for three video screens. The three polling
 * branches repost the activity's progressRunnable every 100 ms, which makes them a repeating loop
 * rather than a one-shot action. Any id without its own branch, 9 included, falls to the floating
 * icon branch.
 */
package app.task

import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.capture.ui.RecorderInfo
import app.control.StateController
import app.display.ToggleController
import app.floating.FloatingControlView
import app.floating.FloatingIconView
import app.media.FlushCallback
import views.ViewHelpers
import app.session.SessionCallback
import app.session.SessionReference
import app.share.ShareEvent
import app.share.VideoEditState
import app.sheet.SettleTracker
import app.textfield.ClearIconDelegate
import app.textfield.DropdownIconDelegate
import app.ui.listeners.ProcessState
import app.ui.listeners.ProcessStatus
import app.ui.util.TimeSource
import app.video.VideoSurfaceHost
import app.videoedit.EditState
import app.videoedit.VideoEditAction
import app.widget.RefreshTarget
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.ServiceBindRequest
import com.google.firebase.messaging.PreferencesQueue
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.ironsource.mediationsdk.MediationManager
import com.nlbn.ads.util.AdManagerProvider
import com.nlbn.ads.util.AdsApplication
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.ScreenRecordService
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity
import java.io.IOException
import java.util.concurrent.CountDownLatch
import org.json.JSONArray
import org.json.JSONException

// Runs one of several deferred actions on target, selected by taskId.
class RunnableTask(val target: Any?, val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                // The release event is sent before the listener set is released, so listeners
                // still registered at that moment receive it.
                val analyticsCollector = target as AnalyticsCollector
                val eventTime = analyticsCollector.currentEventTime()
                analyticsCollector.sendEvent(eventTime, AnalyticsListener.EVENT_PLAYER_RELEASED, AnalyticsEvent(eventTime, 4))
                analyticsCollector.listeners.release()
            }
            1 -> {
                val reference = target as SessionReference
                // The released flag makes a second run a no-op, so the session is released and
                // unregistered at most once per reference.
                if (!reference.released) {
                    reference.session?.release(reference.dispatcher)
                    // Unregistering after the release means the manager can still see the
                    // reference while its session is being released.
                    reference.manager.references.remove(reference)
                    reference.released = true
                }
            }
            2 -> (target as SessionCallback).complete(null)
            3 -> {
                val flushCallback = target as FlushCallback
                synchronized(flushCallback.lock) {
                    // After shutdown the counter is left untouched and nothing is flushed.
                    if (!flushCallback.isShutDown) {
                        // Each run consumes one pending flush; only the run that brings the count
                        // to exactly zero flushes, e.g. with 3 pending, the first two runs return
                        // early and the third flushes.
                        flushCallback.pendingFlushes--
                        when {
                            // This return exits run() entirely, which also releases the lock.
                            flushCallback.pendingFlushes > 0 -> return
                            // A negative count means more runs than pending flushes, which is
                            // reported as an error instead of flushing.
                            flushCallback.pendingFlushes < 0 -> flushCallback.setError(IllegalStateException())
                            else -> flushCallback.flush()
                        }
                    }
                }
            }
            4 -> (target as HandlerThread).quit()
            5 -> (target as RefreshTarget).refresh()
            6 -> (target as ToggleController).setEnabled(false)
            7 -> {
                val surfaceHost = target as VideoSurfaceHost
                val surface = surfaceHost.surface
                if (surface != null) {
                    // Every listener's player drops its video output before the surface is
                    // released, so no player is left pointing at a released surface.
                    for (listener in surfaceHost.surfaceListeners) {
                        listener.player.setVideoOutput(null)
                    }
                }
                if (surfaceHost.surfaceTexture != null) {
                    surfaceHost.surfaceTexture!!.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Clearing both fields leaves the host empty, so a later run skips every release
                // step.
                surfaceHost.surfaceTexture = null
                surfaceHost.surface = null
            }
            8 -> (target as CarouselLayoutManager).refreshKeylineState()
            10 -> {
                val settleTracker = target as SettleTracker
                // posted is cleared first so the next settle step can be scheduled again.
                settleTracker.posted = false
                val behavior = settleTracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.viewDragHelper
                // continueSettling(true) returns true while the drag helper is still moving the
                // sheet; the settle call then runs another step toward the same target.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTracker.settle(settleTracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(settleTracker.targetState)
                }
            }
            11 -> (target as ClearIconDelegate).animateIcon(true)
            12 -> {
                val iconDelegate = target as DropdownIconDelegate
                // The popup's current visibility drives both the icon's checked look and the
                // stored flag, keeping the two in sync.
                val popupShowing = iconDelegate.autoCompleteView.isPopupShowing
                iconDelegate.setChecked(popupShowing)
                iconDelegate.checked = popupShowing
            }
            13 -> (target as TextInputLayout).editText?.requestLayout()
            14 -> (target as StateController).setActive(false)
            15 -> persistJoinedStrings()
            16 -> {
                val intentTask = target as ServiceBindRequest
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.action + " finishing.")
                // trySetResult only succeeds if the task is not yet complete, so this timeout does
                // not throw if the intent finished first.
                intentTask.taskCompletionSource.trySetResult(null)
            }
            17 -> (target as CountDownLatch).countDown()
            18 -> {
                val nativeAd = target as LevelPlayNativeAd
                // compareAndSet lets only the first run create the ad unit and pick a placement;
                // later runs reuse what that run stored.
                if (nativeAd.loadStarted.compareAndSet(false, true)) {
                    val adUnit = MediationManager.getInstance().createNativeAdUnit()
                    nativeAd.nativeAdUnit = adUnit
                    if (adUnit != null) {
                        adUnit.setNativeAd(nativeAd)
                        val placements = MediationManager.getInstance().serverResponse.configurations.nativeAdPlacements
                        // The placement falls back to the default when the name is empty or not
                        // found, and is null when there are no native placements; for example, the
                        // name "home" with no "home" entry yields the default placement.
                        val placement = if (placements == null) {
                            null
                        } else if (!TextUtils.isEmpty(nativeAd.placementName)) {
                            placements.getPlacement(nativeAd.placementName) ?: placements.getDefaultPlacement()
                        } else {
                            placements.getDefaultPlacement()
                        }
                        nativeAd.placement = Placement(placement)
                    }
                }
                // Every run tries to load; when no ad unit could be created, the listener, if any,
                // gets an init-failure error instead.
                val nativeAdUnit = nativeAd.nativeAdUnit
                if (nativeAdUnit != null) {
                    nativeAdUnit.loadNativeAd(nativeAd.placement)
                } else {
                    nativeAd.listener?.onAdLoadFailed(nativeAd, ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad"))
                }
            }
            19 -> {
                val testSuite = target as com.ironsource.mediationsdk.testSuite.TestSuiteNativeAdHolder
                testSuite.frame?.removeAllViews()
                // When the activity is gone, only the child views are cleared.
                testSuite.activity.get()?.container?.removeView(testSuite.frame)
                testSuite.frame = null
            }
            20 -> (target as com.ironsource.mediationsdk.testSuite.TestSuiteWebTool).ready = true
            21 -> (target as com.ironsource.mediationsdk.testSuite.TestSuiteUiListener).onUIReady()
            22 -> (target as com.ironsource.mediationsdk.testSuite.TestSuiteWebTool.ReadyListener).onUIReady()
            23 -> {
                val application = target as AdsApplication
                // json stays null when the asset cannot be read; then the listed flag is left as
                // it was.
                var json: String? = null
                try {
                    val loader = application.assets.open("package_apps.json")
                    val bytes = ByteArray(loader.available())
                    loader.read(bytes)
                    loader.close()
                    json = String(bytes, charset("UTF-8"))
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                val packageName = application.applicationContext.packageName
                if (json != null) {
                    try {
                        val jsonApps = JSONArray(json)
                        // The flag is set true on the first exact match of this app's package
                        // name; no match leaves it unchanged, and malformed JSON sets it false.
                        for (i in 0 until jsonApps.length()) {
                            if (jsonApps.getString(i) == packageName) {
                                AdManagerProvider.isPackageListed = true
                                break
                            }
                        }
                    } catch (e: JSONException) {
                        AdManagerProvider.isPackageListed = false
                    }
                }
            }
            24 -> {
                val info = target as RecorderInfo
                (info.listener as ScreenRecordService).onRecorderInfo(info.what, info.extra, info.message)
            }
            25 -> {
                val activity = target as CompressVideoActivity
                val viewModel = activity.viewModel
                // Integer division then multiplication rounds the position down to a multiple of
                // 100 ms, e.g. 1234 becomes 1200.
                val videoProgress = (activity.exoPlayer.currentPosition / 100 * 100).toFloat()
                viewModel.state.emit(ProcessState(ProcessStatus.UPDATE_SLIDER_VALUE, "", videoProgress))
                // Reposting the same runnable turns this into a polling loop, which keeps going as
                // long as the callback stays posted on the handler.
                activity.handler.postDelayed(activity.progressRunnable, 100)
            }
            26 -> {
                val activity = target as EditVideoActivity
                val viewModel = activity.viewModel
                val currentVideoIndex = activity.exoPlayer.currentWindowIndex
                // A change of playlist window moves the playing flag to the new video, announces
                // the switch, and records the new index before refreshing.
                if (currentVideoIndex != viewModel.currentPlayingVideo) {
                    viewModel.videos[viewModel.currentPlayingVideo].isPlaying = false
                    viewModel.videos[currentVideoIndex].isPlaying = true
                    viewModel.liveData.emit(TimeSource.changeVideo(viewModel.currentPlayingVideo, currentVideoIndex, viewModel.playerItem(viewModel.videos[currentVideoIndex])))
                    viewModel.currentPlayingVideo = currentVideoIndex
                    viewModel.updateCurrentVideo()
                } else {
                    var exoTotalProgress = activity.exoPlayer.currentPosition / 100 * 100
                    when {
                        // Unless the range is excluded, a position before the trimmed start seeks
                        // back to that start.
                        exoTotalProgress < viewModel.videos[viewModel.currentPlayingVideo].startTime && !viewModel.excludeRange -> {
                            viewModel.liveData.emit(TimeSource.seekTo(-1, viewModel.videos[viewModel.currentPlayingVideo].startTime))
                        }
                        // Past the trimmed end, looping seeks to the start of the same video;
                        // otherwise playback advances to the next video.
                        exoTotalProgress > (viewModel.videos[viewModel.currentPlayingVideo].endTime) && !viewModel.excludeRange -> {
                            if (viewModel.loop) {
                                viewModel.liveData.emit(TimeSource.seekTo(viewModel.currentPlayingVideo, viewModel.videos[viewModel.currentPlayingVideo].startTime))
                            } else {
                                viewModel.liveData.emit(EditState.SEEK_NEXT_VIDEO_STATE)
                            }
                        }
                        // With the range excluded, a position inside the range is skipped: looping
                        // jumps to its end, otherwise the next video.
                        viewModel.excludeRange && exoTotalProgress > viewModel.videos[viewModel.currentPlayingVideo].startTime && exoTotalProgress < (viewModel.videos[viewModel.currentPlayingVideo].endTime) -> {
                            if (viewModel.loop) {
                                viewModel.liveData.emit(TimeSource.seekTo(viewModel.currentPlayingVideo, viewModel.videos[viewModel.currentPlayingVideo].endTime))
                            } else {
                                viewModel.liveData.emit(EditState.SEEK_NEXT_VIDEO_STATE)
                            }
                        }
                        else -> {
                            // Add the trimmed lengths of all earlier videos to the current position.
                            for (i in 0 until viewModel.currentPlayingVideo) {
                                exoTotalProgress += (viewModel.videos[i].endTime) - viewModel.videos[i].startTime
                            }
                            // The combined timeline position is taken relative to the current
                            // video's start and divided by speed; e.g. earlier trim [1000,5000],
                            // current trim [2000,6000], position 3456 gives 3400 + 4000 = 7400,
                            // minus 2000 is 5400, and at speed 2 the result is 2700.
                            val exoCurrentPos = ((exoTotalProgress - viewModel.videos[viewModel.currentPlayingVideo].startTime) / viewModel.speed).toLong()
                            val exoProgress = exoCurrentPos / 100 * 100
                            // The log line is written only when the rounded position changes, not
                            // every 100 ms.
                            if (viewModel.currentPosition != exoProgress) {
                                Log.i("${viewModel.tag} exoplayer pos", "$exoProgress")
                            }
                            viewModel.currentPosition = exoProgress
                            val videoPosition = exoProgress.toFloat()
                            // Slider updates beyond maxPosition are dropped, while currentPosition
                            // still records the value.
                            if (videoPosition <= viewModel.maxPosition) {
                                viewModel.liveData.emit(EditState(VideoEditAction.UPDATE_SLIDER_VALUE, "", videoPosition))
                            }
                        }
                    }
                }
                activity.handler.postDelayed(activity.progressRunnable, 100)
            }
            27 -> {
                val activity = target as ShareActivity
                val viewModel = activity.viewModel
                val videoProgress = (activity.exoPlayer.currentPosition / 100 * 100).toFloat()
                // This branch rounds and reposts in the same way as the compress screen.
                viewModel.state.emit(ShareEvent(VideoEditState.UPDATE_SLIDER_VALUE, "", videoProgress))
                activity.handler.postDelayed(activity.progressRunnable, 100)
            }
            28 -> {
                val icon = target as FloatingControlView
                // Only the options panel's visibility is checked; the helper call then runs on
                // that same panel.
                if (icon.binding.constraintMore.visibility == View.VISIBLE) {
                    Log.i(icon.logTag, "Auto show opacity icon")
                    ViewHelpers.showView(icon.binding.constraintMore)
                }
            }
            else -> {
                val icon = target as FloatingIconView
                // The icon is shown again only while the view is still visible.
                if (icon.visibility == View.VISIBLE) {
                    Log.i(icon.logTag, "Auto show opacity icon")
                    icon.showIcon()
                }
            }
        }
    }

    private fun persistJoinedStrings() {
        val store = target as PreferencesQueue
        // Holding the queue's lock while folding keeps other code that synchronizes on the queue
        // from changing it mid-write.
        synchronized(store.internalQueue) {
            // Every item is followed by the separator, the last one too, e.g. items a and b with
            // "," are stored as "a,b,"; commit writes synchronously.
            store.sharedPreferences.edit().putString(store.queueName, store.internalQueue.fold(StringBuilder()) { sum, item ->
                sum.append(item).append(store.itemSeparator)
            }.toString()).commit()
        }
    }
}
