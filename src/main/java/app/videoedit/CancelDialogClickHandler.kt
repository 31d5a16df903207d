/*
 * Handles a click from one of two confirmation dialogs in the video editor. The behaviour depends
 * on the mode, which is fixed by whichever public constructor was used. invoke casts its argument
 * to a View and passes it to handleClick, so the object can be used wherever a one-argument
 * function is expected. Leaving may go through an interstitial ad whose follow-up is handed to
 * ShareNavigationTask. Stopping halts whichever job the activity reports as active and then pauses
 * playback.
 */
package app.videoedit

import android.view.View
import app.callbacks.AdSettings
import app.ui.listeners.ShareNavigationTask
import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import android.content.DialogInterface
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ui.file_picker.ActivityHelper

// Mode 0 confirms leaving the editor, mode 1 confirms stopping the running task.
class CancelDialogClickHandler private constructor(
    private val mode: Int,
    private val dialog: DialogInterface,
    private val activity: EditVideoActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The two constructors differ only in parameter order: activity first, then dialog, selects
     * mode 0.
     */
    constructor(activity: EditVideoActivity, dialog: DialogInterface) : this(0, dialog, activity)

    /**
     * Dialog first, then activity, selects mode 1.
     */
    constructor(dialog: DialogInterface, activity: EditVideoActivity) : this(1, dialog, activity)

    fun handleClick(view: View) {
        when (mode) {
            0 -> {
                var networkAvailable = ActivityHelper.isNetworkAvailable(activity)
                // All four checks must pass for the ad to show; if any fails, the dialog is
                // cancelled and the editor finishes at once.
                if (networkAvailable && AdManagerProvider.getInstance().isAdEnabled() && AdSettings.isInterExitEnabled && ActivityHelper.canShowAds()) {
                    AdManagerProvider.getInstance().showInterstitial(
                        activity,
                        AdSettings.interExitAdId,
                        ShareNavigationTask(3, dialog, activity)
                    )
                } else {
                    dialog.cancel()
                    activity.finish()
                }
            }
            else -> {
                dialog.cancel()
                // The flags are tested in this order, so only the first active job is stopped;
                // with none flagged, processing is cancelled and then startProcessing runs.
                if (activity.isLoadingDialogShowing) {
                    activity.loadingTask.cancel()
                    activity.dismissLoadingDialog()
                } else if (activity.isImagesToVideosRunning) {
                    activity.viewModel().cancelProcessing()
                    activity.stopImagesToVideos(false)
                } else if (activity.isSeekingNext) {
                    activity.stopSeekingNext()
                } else {
                    activity.viewModel().cancelProcessing()
                    EditVideoActivity.startProcessing(activity)
                }
                // This pause runs on every mode 1 path, whichever branch was taken.
                activity.pausePlayback()
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        // An argument that is not a View makes this cast throw ClassCastException.
        handleClick(arg as View)
        return Unit
    }
}
