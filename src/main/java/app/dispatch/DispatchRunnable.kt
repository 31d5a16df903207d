/*
 * Runs one small deferred action chosen by an integer code, so that a single Runnable type can
 * carry many unrelated callbacks to a thread, handler or executor. The constructor stores the code
 * with a target and an argument. run() casts both to the types its branch expects, so each caller
 * must pair a code with matching objects or a ClassCastException is raised when the action runs.
 * The branches cover thread setup, settling futures and task completion sources, forcing a report
 * upload, keyboard and dialog updates, and removing a deleted photo or video from its list. Codes
 * 15 and above forward the pair unchanged to static ad SDK handlers, and any unlisted code falls
 * to the web client branch.
 */
package app.dispatch

import app.ads.adapter.ListenerAdapter
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import app.callbacks.AdSettings
import collect.ListUtils
import collect.readonly.SetBase
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.nlbn.ads.util.ConsentHelper
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.ScreenRecordService
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image.EditImageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.d1_2
import com.vungle.ads.BaseAd
import com.vungle.ads.i0_2
import com.vungle.ads.i1_2
import com.vungle.ads.internal.u0_2
import com.vungle.ads.j0_2
import com.vungle.ads.VungleError
import concurrent.DelegatingFuture
import concurrent.PriorityThreadFactory
import databinding.DialogRecordBinding
import events.ValueDispatcher
import function.ValueConsumer
import ui.file_picker.ActivityHelper
import app.ui.listeners.ShareNavigationTask
import logging.LogTags
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.DateHeaderItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import app.photopicker.ui.PhotoFragment
import priority.SendPriority
import reports.ReportQueue
import app.task.RunnableTask
import transport.DefaultTransport
import transport.SendRuntime
import views.ViewHelpers
import app.video.VideoFragment
import java.io.Serializable
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several small deferred actions, selected by [kind], on [target] with [argument].
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    /**
     * Dispatches on kind. Each branch reads target and argument once and casts them, so a
     * mismatched pair is only detected here and not at construction.
     */
    override fun run() {
        when (kind) {
            1 -> {
                // Kind 1 prepares the current thread before running the command. The factory's
                // priority is applied through Process, and its StrictMode policy is applied only
                // when one is set.
                val task = target as PriorityThreadFactory
                val command = argument as Runnable
                Process.setThreadPriority(task.priority)
                val policy = task.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                // The command runs last, so it executes under the priority and policy just
                // applied.
                command.run()
            }
            2 -> {
                // Kind 2 computes a value and passes it to the DelegatingFuture held by the
                // adapter. Any Exception from call() is routed to setException instead, so the
                // future is settled either way.
                val callable = target as Callable<*>
                val adapter = argument as ListenerAdapter
                try {
                    val value = callable.call()
                    (adapter.target as DelegatingFuture).set(value)
                } catch (throwable: Exception) {
                    (adapter.target as DelegatingFuture).setException(throwable)
                }
            }
            3 -> {
                // Kind 3 forces a send of queued reports at SendPriority.HIGHEST and then counts
                // down the latch, so a thread waiting on it resumes after the attempt.
                val sender = target as ReportQueue
                val latch = argument as CountDownLatch
                try {
                    val backend: Any? = sender.transport
                    val priority: SendPriority = SendPriority.HIGHEST
                    // Only a DefaultTransport can be forced to upload; any other backend is logged
                    // at warning level and skipped.
                    if (backend is DefaultTransport) {
                        // withPriority supplies the job context used for this upload, and that
                        // context goes to the shared uploader together with the value 1.
                        val jobInfo = backend.context.withPriority(priority)
                        SendRuntime.getInstance().uploader.upload(jobInfo, 1)
                    } else {
                        // The tag comes from LogTags, and the warning text is only formatted when
                        // that tag is loggable at WARN.
                        val tag = LogTags.tag("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(
                                tag,
                                String.format("Expected instance of `TransportImpl`, got `%s`.", backend),
                            )
                        }
                    }
                } catch (ignored: SQLException) {
                    // Database errors while sending are ignored; the latch is released regardless.
                }
                // Only SQLException is caught above, so the latch is reached after a normal
                // attempt or a database error, but not when any other exception escapes the try.
                latch.countDown()
            }
            4 -> {
                // Kind 4 only logs the message event for the intent; target is not read.
                val intent = argument as Intent
                com.google.firebase.messaging.MessageEventLog.logMessageEvent(intent)
            }
            5 -> {
                // Kind 5 runs the blocking image download on this runnable's thread, so the
                // caller's thread is not held while the download runs.
                val taskTarget = target as com.google.firebase.messaging.NotificationImageDownload
                val completionSource = argument as TaskCompletionSource<Any?>
                try {
                    // Whatever blockingDownload() returns or throws settles the task exactly once, as result or
                    // exception.
                    completionSource.setResult(taskTarget.blockingDownload())
                } catch (throwable: Exception) {
                    completionSource.setException(throwable)
                }
            }
            6 -> {
                // Kind 6 runs the command and then a RunnableTask built from the latch and 17. If
                // the command throws, that second task does not run.
                val command = target as Runnable
                val latch = argument as CountDownLatch
                command.run()
                RunnableTask(latch, 17).run()
            }
            7 -> {
                // Kind 7 reports a failed native ad load to the ad's listener. When no listener is
                // set, the ?. call does nothing.
                val nativeAd = target as LevelPlayNativeAd
                val requestError = argument as IronSourceError
                nativeAd.listener?.onAdLoadFailed(nativeAd, requestError)
            }
            8 -> {
                // Kind 8 puts a test suite native ad on screen inside the activity's container.
                val testSuiteView = target as com.ironsource.mediationsdk.testSuite.TestSuiteNativeAdHolder
                val activity = argument as TestSuiteActivity
                // The ad view is attached to the frame before the frame is placed in the activity container.
                testSuiteView.frame?.addView(testSuiteView.adView)
                activity.container.addView(testSuiteView.frame)
            }
            9 -> {
                // Kind 9 runs a script in the tool's WebView by loading it as a javascript: URL.
                // The argument must therefore be a bare script, so "foo()" becomes
                // "javascript:foo()".
                val webAdTool = target as com.ironsource.mediationsdk.testSuite.TestSuiteWebTool
                val script = argument as String
                webAdTool.webView.loadUrl("javascript:$script")
            }
            10 -> {
                // Kind 10 focuses the field before asking the input method manager to show the
                // keyboard. SHOW_IMPLICIT marks the request as one the user did not make
                // explicitly.
                val focusable = target as EditText
                val ctx = argument as Context
                focusable.requestFocus()
                val manager = ctx.getSystemService(
                    Context.INPUT_METHOD_SERVICE,
                ) as InputMethodManager
                manager.showSoftInput(focusable, InputMethodManager.SHOW_IMPLICIT)
            }

            11 -> {
                // Kind 11 writes progress text into the recording dialog's binding, and does
                // nothing while the service has no dialog.
                val screenRecordService = target as ScreenRecordService
                val progress = argument as String
                val dialog = screenRecordService.recordDialog
                if (dialog != null) {
                    (dialog.binding as DialogRecordBinding).progressText.text = progress
                }
            }
            12 -> {
                // Kind 12 completes an image save. It hides the progress layout and stores the
                // share title, then either shows an interstitial whose ShareNavigationTask carries
                // the path, or opens ShareActivity directly.
                val activity = target as EditImageActivity
                val path = argument as String
                ViewHelpers.hideView(activity.layoutProgress)
                activity.sharedPref.putString("TITLE_SHARE", activity.getString(R.string.save_image))
                // The ad route needs all four checks: network, consent to request ads, the save
                // interstitial setting, and the helper's ad gate. The && chain stops at the first
                // false check.
                if (ActivityHelper.isNetworkAvailable(activity) && ConsentHelper.getInstance(activity).canRequestAds() &&
                    AdSettings.isInterSaveEnabled && ActivityHelper.canShowAds()
                ) {
                    com.nlbn.ads.util.AdManagerProvider.getInstance().showInterstitial(
                        activity,
                        AdSettings.interSaveAdId,
                        ShareNavigationTask(
                            1,
                            activity,
                            path,
                        ),
                    )

                } else {
                    // The direct route passes the saved path and the source screen name as extras,
                    // then finishes this activity.
                    val intent = Intent(activity, ShareActivity::class.java)
                    intent.putExtra("key_path", path)
                    intent.putExtra("key_tracking_screen_from", "EditImageActivity")
                    activity.startActivity(intent)
                    activity.finish()
                    activity.finish()
                }
            }

            13 -> {
                // Kind 13 removes the photo at path from photoItems, items and filteredItems,
                // updates the adapter, and then tidies the date headers.
                val photoFragment = target as PhotoFragment
                val path = argument as String
                val itemsSize = photoFragment.items.size
                var i = 0
                while (i < itemsSize) {
                    // Only the first MediaItem whose path matches is removed, because the loop
                    // breaks after it. If nothing matches, the lists reach the header cleanup
                    // unchanged.
                    val item = photoFragment.items[i]
                    if (item is MediaItem && item.path == path) {
                        // The same item is found in photoItems by equality and removed at the
                        // index that indexOf reports.
                        val matches = photoFragment.photoItems.filter { it == item }
                        photoFragment.photoItems.removeAt(photoFragment.photoItems.indexOf(matches[0]))

                        // Remove from items and filteredItems at the same position
                        photoFragment.items.removeAt(i)
                        // items and filteredItems are removed at the same index i, so the two
                        // lists must stay in the same order and have the same length.
                        photoFragment.filteredItems.removeAt(i)

                        // After the removal, the row that shifted into i is refreshed. For
                        // example, removing index 3 of 6 refreshes the new index 3; when i was the
                        // last index, nothing is refreshed.
                        photoFragment.adapter.notifyItemRemoved(i)
                        if (photoFragment.items.isNotEmpty()) {
                            if (i < photoFragment.items.size) {
                                photoFragment.adapter.notifyItemChanged(i)
                            }
                        }
                        if (photoFragment.items.isEmpty()) {
                            val emptyLayout = photoFragment.binding.layoutEmpty
                            ViewHelpers.showView(emptyLayout)
                        }
                        break
                    }

                    i++
                }
                // Remove trailing date headers
                val count = photoFragment.items.size
                // The loop runs count times and checks the current last element on each pass, so a
                // run of trailing headers is removed one per pass. For example, [A, H1, H2] loses
                // H2 and then H1.
                var i1 = 0
                while (i1 < count) {
                    if (ListUtils.last(photoFragment.items) is DateHeaderItem) {
                        SetBase.removeLast(photoFragment.items)
                        photoFragment.adapter.notifyDataSetChanged()
                    }
                    i1++
                }
                // With 0 entries the empty layout is shown. With 1 entry the list is cleared, so a
                // lone leftover entry is dropped and the adapter is fully refreshed.
                when (photoFragment.items.size) {
                    0 -> {
                        val emptyLayout = photoFragment.binding.layoutEmpty
                        ViewHelpers.showView(emptyLayout)
                    }

                    1 -> {
                        photoFragment.items.clear()
                        photoFragment.adapter.notifyDataSetChanged()
                    }

                    else -> {
                        // Remove the first of two adjacent date headers
                        val lastIndex = photoFragment.items.size - 1
                        i = 0
                        // Scans adjacent pairs and drops the first header of each header-header
                        // pair, so the later header stays above its items. For example, [H1, H2,
                        // A] becomes [H2, A].
                        while (i < lastIndex) {
                            if (photoFragment.items[i] is DateHeaderItem &&
                                photoFragment.items[i + 1] is DateHeaderItem
                            ) {
                                photoFragment.items.removeAt(i)
                                photoFragment.adapter.notifyItemRemoved(i)
                            }
                            i++
                        }
                    }
                }
            }

            14 -> {
                // Kind 14 repeats the kind 13 pruning on the single videos list, using the
                // fragment's showEmptyState() in place of the empty layout.
                val videoFragment = target as VideoFragment
                val path = argument as String
                Log.d("2tdp", "hideDeletedItem: ")

                // Update videos list by removing deleted item
                val itemsSize = videoFragment.videos.size
                var i = 0
                while (i < itemsSize) {
                    val item = videoFragment.videos[i]
                    if (item is MediaItem && item.path == path) {
                        // Remove item from the videos list
                        videoFragment.videos.removeAt(i)

                        // Notify the adapter of removal
                        videoFragment.adapter.notifyItemRemoved(i)

                        // Update adapter item at index if necessary
                        if (videoFragment.videos.isNotEmpty()) {
                            // i now points at the row after the removed one, and that row is
                            // refreshed only when it exists.
                            if (i < videoFragment.videos.size) {
                                videoFragment.adapter.notifyItemChanged(i)
                            }
                        }

                        // Check if the list is empty and show the empty state
                        if (videoFragment.videos.isEmpty()) {
                            videoFragment.showEmptyState()
                        }
                        break
                    }
                    i++
                }

                // Remove trailing date headers
                val count = videoFragment.videos.size
                // The same count-bounded pass as for photos removes each trailing header in turn.
                var i1 = 0
                while (i1 < count) {
                    if (ListUtils.last(videoFragment.videos) is DateHeaderItem) {
                        SetBase.removeLast(videoFragment.videos)
                        videoFragment.adapter.notifyDataSetChanged()
                    }
                    i1++
                }

                // Handle the different sizes of the videos list after removal
                when (videoFragment.videos.size) {
                    0 -> {
                        // Show empty state if no items left
                        videoFragment.showEmptyState()
                    }

                    1 -> {
                        // Clear items and notify adapter if only one item left
                        videoFragment.videos.clear()
                        videoFragment.adapter.notifyDataSetChanged()
                    }

                    else -> {
                        // Remove the first of two adjacent date headers
                        val lastIndex = videoFragment.videos.size - 1
                        // i1 is reused from the trailing-header loop, so it is reset to 0 before
                        // the pair scan.
                        i1 = 0
                        while (i1 < lastIndex) {
                            if (videoFragment.videos[i1] is DateHeaderItem &&
                                videoFragment.videos[i1 + 1] is DateHeaderItem
                            ) {
                                // Remove the header and notify adapter
                                videoFragment.videos.removeAt(i1)
                                videoFragment.adapter.notifyItemRemoved(i1)
                            }
                            i1++
                        }
                    }
                }
            }

            // From here on, each kind forwards target and argument to a static handler on an ad
            // SDK class. The only work done here is the casts, so the handler chosen depends on
            // kind alone.
            15 -> BiddingBaseManager.onSignalsFailure(target as BiddingBaseManager, argument as String)
            16 -> BiddingBaseManager.onSignalsReady(target as BiddingBaseManager, argument as BiddingSignals)
            17 -> ShowOperationState.onShowComplete(
                target as ShowOperationState,
                argument as UnityAds.UnityAdsShowCompletionState,
            )
            18 -> ShowOperationState.onShowFailed(target as ShowOperationState, argument as String)
            19 -> BaseAd.onLoadFailure(target as BaseAd, argument as VungleError)
            20 -> i0_2.a(target as j0_2, argument as VungleError)
            21 -> d1_2.b(target as i1_2, argument as VungleError)
            22 -> u0_2.a(target as com.vungle.ads.r0_2, argument as VungleError)
            23 -> com.vungle.ads.internal.load.BaseAdLoader.onLoadResult(
                target as com.vungle.ads.internal.load.BaseAdLoader,
                argument as com.vungle.ads.internal.load.AdLoadResult,
            )
            // Kind 24 passes the Serializable argument to ValueDispatcher.deliver together with
            // its dispatcher.
            24 -> ValueDispatcher.deliver(target as ValueDispatcher, argument as Serializable)
            // Kind 25 gives the platform object and a ValueConsumer to
            // AndroidPlatform.getUserAgent.
            25 -> com.vungle.ads.internal.platform.AndroidPlatform.getUserAgent(
                target as com.vungle.ads.internal.platform.AndroidPlatform,
                argument as ValueConsumer,
            )
            else -> com.vungle.ads.internal.ui.VungleWebClient.b(target as com.vungle.ads.internal.ui.VungleWebClient, argument as WebView)
        }
    }


}
