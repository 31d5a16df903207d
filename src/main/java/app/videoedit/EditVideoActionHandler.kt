/*
 * Reacts to the video editor's UI clicks and its view model's state events by updating the
 * activity's views, player and screen state. invoke sends kinds 0 to 3 to handleClick as View
 * clicks. Other kinds unpack an EditState and branch on the ordinal of its action. Events rebuild
 * and seek the ExoPlayer playlist, update the resolution labels and progress ring, and report
 * position to the registered PlaybackProgressListener. When saving completes, the handler opens
 * the share screen, either directly or after an interstitial. The screenState values written here
 * are read back by the kind 1 click and by EditVideoActivity.
 */
package app.videoedit

import android.content.Intent
import android.media.MediaScannerConnection
import android.view.View
import app.callbacks.AdSettings
import app.editvideo.PlaybackProgressListener
import app.ui.listeners.MediaScanListener
import app.ui.listeners.ShareNavigationTask
import com.google.android.exoplayer2.MediaItem
import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditResolutionItemModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ui.file_picker.ActivityHelper

// Kinds 0-3 handle view clicks; any other kind handles edit state events.
class EditVideoActionHandler(
    private val activity: EditVideoActivity,
    private val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The binding is fetched from the activity on every call and is not cached here.
     */
    private fun binding() = activity.binding

    fun handleClick(view: View) {
        when (kind) {
            0 -> {
                // Each running job is checked in turn, and the click stops only the first one
                // found; when none is running, the click toggles the progress layout instead.
                if (activity.isLoadingDialogShowing) {
                    activity.dismissLoadingDialog()
                    return
                }
                if (activity.isImagesToVideosRunning) {
                    activity.stopImagesToVideos(true)
                    return
                }
                if (activity.isSeekingNext) {
                    activity.stopSeekingNext()
                    return
                }
                var visible = binding().progressLayout
                var ok = 0
                // ok becomes 1 when the progress layout is hidden, and the click shows it.
                if (visible.getVisibility() != View.VISIBLE) {
                    ok = 1
                }
                if (ok != 0) {
                    EditVideoActivity.showProgressLayout(activity)
                } else {
                    EditVideoActivity.hideProgressLayout(activity)
                }
            }
            1 -> {
                // From state 1 the resolution/fps panel opens, its arrow icon turns 90 degrees and
                // the state becomes 3; from any other state the panel is hidden.
                if (activity.screenState == 1) {
                    var inner = binding().linearResolutionFps
                    inner.visibility = View.VISIBLE
                    binding().iv.setRotation(90.0f)
                    activity.screenState = 3
                } else {
                    EditVideoActivity.hideResolutionPanel(activity)
                }
            }
            2 -> {
                // This is the same stop sequence as mode 1 of CancelDialogClickHandler, so a
                // change to one should be copied to the other.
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
                activity.pausePlayback()
            }
            else -> {
                // Kind 3, and any other kind that reaches handleClick, only hides the resolution
                // panel.
                EditVideoActivity.hideResolutionPanel(activity)
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kinds 0 to 3 return here, so only other kinds treat the argument as an EditState; a
            // wrong argument type throws ClassCastException.
            0, 1, 2, 3 -> { handleClick(arg as View); return Unit }
        }
        var state = arg as EditState
        var action = state.status
        var oldP = state.extra
        var newP = state.detail
        var payload = state.value
        // The branches are keyed on the enum's ordinal, so reordering the VideoEditAction
        // constants changes which branch runs. Ordinals with no branch do nothing.
        when (action.ordinal) {
            0 -> activity.screenState = 7
            1 -> {
                activity.screenState = 2
                var progressText = binding().tvProgress
                var msgRes = activity
                progressText.setText(msgRes.getString(R.string.processing))
                // This sets the label to the processing text before processing starts.
                EditVideoActivity.startProcessing(activity)
            }
            2 -> {
                try {
                    var resolutionList = payload as ArrayList<EditResolutionItemModel>
                    var sel = newP as Int
                    // This bare cast only checks the type; the value is not used, and any failure
                    // is caught below together with the list and selection casts.
                    oldP as Int
                    var labels = ArrayList<String>()
                    for (item in resolutionList) {
                        // Items are compared by their resolution value, while indexOf finds the
                        // item by equality to get its slider position.
                        if (sel == item.resolution) {
                            var progress = resolutionList.indexOf(item)
                            // This maps the index onto 0..100. With 4 entries, index 2 gives
                            // 2*100/3 = 66. A single entry sits at 0.
                            binding().sbResolution.setProgress((progress * 100) / maxOf(resolutionList.size - 1, 1))
                        }
                        // Each label is the height followed by P, so 720 becomes "720P".
                        labels.add(item.resolution.toString() + "P")
                    }
                    binding().sbResolution.setStepLabels(labels)
                    binding().tvResolution.setText(sel.toString() + "P")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            3 -> {
                payload as Int
                var idx = newP as Int
                oldP as Int
                var resolutions = activity.viewModel().resolutions
                // idx indexes the view model's resolutions list, so an index outside it throws,
                // and nothing catches it in this branch.
                binding().tvResolution.setText(resolutions[idx].resolution.toString() + "P")
            }
            4 -> {
                var resolution = payload as Int
                newP as Int
                binding().tvResolution.setText(resolution.toString() + "P")
            }
            14 -> {
                var clipList = payload as ArrayList<EditVideoItemModel>
                var loop = newP as Boolean
                // The playlist is rebuilt from scratch with one media item per clip, in list
                // order, so window indexes match clip indexes.
                activity.exoPlayer.clearMediaItems()
                for (clip in clipList) {
                    var item = MediaItem.fromUri(clip.filePath)
                    activity.exoPlayer.addMediaItem(item)
                }
                activity.exoPlayer.prepare()
                var len = clipList.size
                var selIdx = 0
                // The player seeks to the first selected clip only. If no clip is selected, no
                // seek is made.
                while (selIdx < len) {
                    if (clipList.get(selIdx).isSelected) {
                        // With loop set, the seek goes to the start of the window; otherwise it
                        // goes to the clip's own startPosition.
                        if (loop) {
                            activity.exoPlayer.seekTo(selIdx, 0L)
                        } else {
                            activity.exoPlayer.seekTo(selIdx, clipList.get(selIdx).startPosition)
                        }
                        break
                    }
                    selIdx++
                }
            }
            15 -> {
                var video = payload as EditVideoItemModel
                var vol = video.volume
                // The stored volume is scaled by 200, so 100 gives 0.5 and 200 gives full volume
                // 1.0.
                var normalized = vol / 200.0f
                activity.exoPlayer.setVolume(normalized)
                binding().exoPlayerView.setRotation(video.rotation.toFloat())
            }
            16 -> {
                var targetIdx = payload as Int
                var posMs = newP as Long
                // Index -1 means seek within the current window; any other index also switches
                // windows.
                if (targetIdx == -1) {
                    activity.exoPlayer.seekTo(posMs)
                } else {
                    activity.exoPlayer.seekTo(targetIdx, posMs)
                }
            }
            17 -> {
                activity.exoPlayer.seekTo(payload as Long)
            }
            18 -> {
                var curIdx = activity.exoPlayer.getCurrentWindowIndex()
                var lastIdx = activity.exoPlayer.getCurrentTimeline().getWindowCount() - 1
                // With 3 clips, lastIdx is 2. At window 2, playback pauses and rewinds to the
                // start of window 0; at earlier windows it moves to the next one.
                if (curIdx == lastIdx) {
                    activity.pausePlayback()
                    activity.exoPlayer.seekTo(0, 0L)
                } else {
                    activity.exoPlayer.next()
                }
            }
            19 -> {
                // Progress is reported only after a listener has been registered through the
                // ordinal 34 event.
                var listener = activity.playbackListener ?: return Unit
                var isPlaying = activity.exoPlayer.isPlaying()
                var pos = payload as Float
                var dur = activity.viewModel().totalDuration()
                (listener as PlaybackProgressListener).update(pos, dur, isPlaying)
            }
            26 -> {
                var outPath = payload as String
                EditVideoActivity.hideProgressLayout(activity)
                activity.screenState = 1
                activity.dialog?.dismiss()
                // A blank path skips the media scan but still goes on to the share screen.
                if (!outPath.isBlank()) {
                    MediaScannerConnection.scanFile(activity, arrayOf(outPath), null, MediaScanListener(1))
                }
                // The share screen title is stored in preferences under "TITLE_SHARE" before
                // either path opens it.
                var pref = activity.preferences()
                var msgRes = activity
                pref.putString("TITLE_SHARE", msgRes.getString(R.string.save_video))
                var networkAvailable = ActivityHelper.isNetworkAvailable(activity)
                // Only when all four checks pass is the path handed to ShareNavigationTask through
                // the interstitial. Otherwise ShareActivity opens here and the editor finishes.
                if (networkAvailable && AdManagerProvider.getInstance().isAdEnabled() && AdSettings.isInterSaveEnabled && ActivityHelper.canShowAds()) {
                    AdManagerProvider.getInstance().showInterstitial(activity, AdSettings.interSaveAdId, ShareNavigationTask(2, activity, outPath))
                } else {
                    // The path and the source screen name are passed as extras, and the editor
                    // finishes so that back does not return to it.
                    var intent = Intent(activity, ShareActivity::class.java)
                    intent.putExtra("key_path", outPath)
                    intent.putExtra("key_tracking_screen_from", "EditVideoActivity")
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            27, 28 -> {
                var progressStr = payload as String
                var progressText = binding().tvProgress
                progressText.setText(progressStr)
                // The text must be a number once percent signs are removed: "45%" sets the ring to
                // 45.0, while other text makes toFloat throw.
                var percent = progressStr.replace("%", "")
                binding().circularProgressBar.progress = percent.toFloat()
            }
            29 -> {
                EditVideoActivity.hideProgressLayout(activity)
                activity.screenState = 1
            }
            32 -> {
                var isEmpty = payload as Boolean
                activity.screenState = 1
                EditVideoActivity.hideProgressLayout(activity)
                com.facebook.appevents.AppHelpers.showToast(R.string.cancel, activity)
                // A true payload finishes the editor after the cancel toast.
                if (isEmpty) {
                    activity.finish()
                }
            }
            33 -> {
                // The error text comes from the state's message, and the payload flag decides
                // whether the editor closes.
                var err = state.message.toString()
                var isEmpty = payload as Boolean
                activity.screenState = 1
                EditVideoActivity.hideProgressLayout(activity)
                com.facebook.appevents.AppHelpers.showToast(activity, err)
                if (isEmpty) {
                    activity.finish()
                }
            }
            34 -> {
                var playbackListener = state.playbackListener
                // The listener is stored before the click check, so events without "click" still
                // register it.
                activity.playbackListener = playbackListener
                if (state.message != "click") return Unit
                // A "click" toggles play and pause, then reports the new position and state to the
                // listener.
                if (activity.exoPlayer.isPlaying()) {
                    activity.pausePlayback()
                } else {
                    activity.exoPlayer.play()
                }
                var listener = activity.playbackListener ?: return Unit
                var isPlaying = activity.exoPlayer.isPlaying()
                var pos = activity.exoPlayer.getCurrentPosition()
                var dur = activity.viewModel().totalDuration()
                (listener as PlaybackProgressListener).update(pos, dur, isPlaying)
            }
        }
        return Unit
    }
}
