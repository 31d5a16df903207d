/*
 * The integer kind picks this object's role, and invoke sends each argument either to onClick as a
 * View or to the status handling as a ProcessState. On the click side, back may show an
 * interstitial before leaving, start runs InitTask on an io thread and swaps in the progress
 * layout, and play toggles the player. On the observer side, statuses fill in the slider labels,
 * player media, size estimate and progress bar, and a non-blank SUCCESS path leads to
 * ShareActivity. Both sides work on the same activity's mBinding, exoPlayer and model.
 * SET_TEXT_RESOLUTION leads into SET_PLAYER by emitting it on model.state.
 */
package app.ui.listeners

import android.content.Intent
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.util.Log
import android.view.View

import com.nlbn.ads.util.AdManagerProvider
import com.nlbn.ads.util.ConsentHelper
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditResolutionItemModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity
import config.AdsConfig
import views.gone
import views.visible
import util.FileUtils.formatSize
import ui.file_picker.ActivityHelper
import app.scheduler.InitTask
import com.google.android.exoplayer2.MediaItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.splash.ActivityTaskHandler

/**
 * Kinds 0..2 handle view clicks (back, start compression, play/pause),
 * any other kind observes the compression [ProcessState].
 */
class CompressVideoClickHandler(val activity: CompressVideoActivity, val kind: Int) : (Any?) -> Unit {

    fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The interstitial path runs only when all four checks pass. With an ad,
                // ActivityTaskHandler(1) finishes the activity and finish is not called here.
                if (
                    ActivityHelper.isNetworkAvailable(activity)
                    && ConsentHelper.getInstance(activity).canRequestAds()
                    && AdsConfig.KEY_INTER_BACK
                    && ActivityHelper.canShowAds()
                ) {
                    AdManagerProvider.getInstance().showInterstitial(activity, AdsConfig.INTER_BACK, ActivityTaskHandler(activity, 1))
                } else {
                    // When any check fails, the screen closes at once with no ad.
                    activity.finish()
                }
            }
            1 -> {
                val model = activity.model
                // This catch sees only exceptions thrown while building or subscribing. Failures
                // raised later inside the task go to the observer passed to subscribe. A caught one is
                // reported as FAILED on the same state stream the observer kinds read.
                try {
                    // Run the compression off the main thread and observe on the main thread
                    val task = InitTask(model, 7)
                    // On completion an empty action runs. Errors go to RxJava's ERROR_CONSUMER,
                    // which passes them to RxJavaPlugins.onError, so neither outcome touches the
                    // views from here.
                    Completable.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CallbackCompletableObserver(Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION))
                } catch (e: Exception) {
                    // The return skips the layout switch below, so the option screen stays in
                    // place after a setup failure.
                    model.state.emit(ProcessState(ProcessStatus.FAILED, e.message))
                    return
                }
                // The compressing layout is shown once setup has not thrown.
                val binding = activity.mBinding
                binding.imgBtnBack.gone()
                binding.btnCompress.visibility = View.GONE
                binding.layoutOption.visibility = View.GONE
                binding.layoutCompressing.visibility = View.VISIBLE
                binding.tvHeader.text = activity.getString(R.string.compress_video)
                binding.layoutProgress.visible()
                // The preview is paused so it does not keep playing behind the progress layout.
                activity.pauseVideo()
            }
            else -> {
                // A playing video is paused. Otherwise the player plays, and the icon switches to
                // pause.
                if (activity.exoPlayer.isPlaying) {
                    activity.pauseVideo()
                } else {
                    activity.exoPlayer.play()
                    activity.mBinding.imgPlay.setImageResource(R.drawable.ic_player_pause)
                }
            }
        }
    }

    override fun invoke(it: Any?) {
        when (kind) {
            // Kinds 0 to 2 cast the argument to View and every other kind casts it to
            // ProcessState, so passing the wrong type for the kind throws ClassCastException.
            0, 1, 2 -> onClick(it as View)
            else -> {
                val state = it as ProcessState
                when (state.status) {
                    // LOADING and any status not listed below leave the screen unchanged.
                    ProcessStatus.LOADING -> Unit

                    ProcessStatus.SET_TEXT_RESOLUTION -> {
                        try {
                            // A failed cast is caught below and only printed, and then SET_PLAYER
                            // is never emitted for this event.
                            val videoResolution = state.data as ArrayList<EditResolutionItemModel>
                            val resolution = state.extra as Int

                            val arrRes = ArrayList<String>()
                            for (content in videoResolution) {
                                // Each resolution becomes a step label with a P suffix, so 720
                                // becomes "720P".
                                arrRes.add("${content.resolution}P")
                            }
                            activity.mBinding.sliderResolution.setStepLabels(arrRes)

                            val model = activity.model
                            // SET_PLAYER carries model.video as data, and the SET_PLAYER branch of
                            // this handler loads it into the player.
                            model.state.emit(ProcessState(ProcessStatus.SET_PLAYER, "", model.video))
                        } catch (throwable: Exception) {
                            throwable.printStackTrace()
                        }
                    }

                    ProcessStatus.VALUE_SLIDER_CHANGE_RESOLUTION -> {
                        val index = state.data as Int
                        val length = state.extra as Int
                        val resolution = state.detail as Int

                        // The slider values read above are not passed on, and only the estimate is
                        // recomputed from the model.
                        activity.model.updateEstimatedSize()
                    }

                    ProcessStatus.SET_PLAYER -> {
                        val video = state.data as EditVideoItemModel
                        activity.mBinding.tvTitle.text = formatSize(video.size)
                        // Assignment replaces any earlier paint flags, leaving strike-through and
                        // anti-aliasing on the original size text.
                        activity.mBinding.tvTitle.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                        Log.i("2tdp", "Set exo player")
                        Log.i("2tdp", "video: $video")
                        // The player stops first, then the new media item is set and prepared. The
                        // estimate is refreshed after the file is known.
                        activity.exoPlayer.stop()
                        val mediaItem = MediaItem.fromUri(video.filePath)
                        activity.exoPlayer.setMediaItem(mediaItem)
                        activity.exoPlayer.prepare()
                        activity.model.updateEstimatedSize()
                    }

                    ProcessStatus.SEEK_TOTAL_DURATION_DISTANCE -> {
                        val currentDuration = state.data as Long
                        // ExoPlayer's seekTo(long) takes the position in milliseconds within the
                        // current item.
                        activity.exoPlayer.seekTo(currentDuration)
                    }

                    ProcessStatus.COMPRESSION_OPTION_VALUE -> {
                        val predictedSize = state.data as Long
                        // The estimate is shown with a leading approximately-equal sign, for
                        // example "≈ " followed by the formatted size.
                        activity.mBinding.tvVideoSizeEstimated.text = "\u2248 ${formatSize(predictedSize)}"
                    }

                    ProcessStatus.SUCCESS -> {
                        val resultPath = state.data as String
                        // The progress layout is hidden even when the path is blank, and in that
                        // case no scan or navigation happens.
                        activity.mBinding.layoutProgress.gone()
                        if (resultPath.isNotBlank()) {

                            // Passing null MIME types lets the scanner work out the type from the
                            // file itself. The completion callback does nothing.
                            MediaScannerConnection.scanFile(activity, arrayOf(resultPath), null) { path, uri -> }

                            // TITLE_SHARE is stored before either navigation path, so it is set
                            // whether or not an ad is shown.
                            activity.prefs.putString("TITLE_SHARE", activity.getString(R.string.compress_video))
                            if (
                                ActivityHelper.isNetworkAvailable(activity)
                                && ConsentHelper.getInstance(activity).canRequestAds()
                                && AdsConfig.KEY_INTER_COMPRESS
                                && ActivityHelper.canShowAds()
                            ) {
                                // ShareNavigationTask(0) receives resultPath in place of the direct intent
                                // below.
                                AdManagerProvider.getInstance().showInterstitial(activity, AdsConfig.INTER_COMPRESS, ShareNavigationTask(0, activity, resultPath))
                            } else {
                                // The direct path sends the output path under key_path and the
                                // source screen name, then finishes so back does not return to
                                // this screen.
                                val intent = Intent(activity, ShareActivity::class.java)
                                intent.putExtra("key_path", resultPath)
                                intent.putExtra(
                                    "key_tracking_screen_from",
                                    "CompressVideoActivity"
                                )
                                activity.startActivity(intent)
                                activity.finish()
                            }
                        }
                    }

                    ProcessStatus.COMPRESSION_PROGRESS -> {
                        // The percent sign is stripped before parsing, so "45%" becomes 45. Text
                        // that is not a number throws NumberFormatException, which is not caught
                        // here.
                        val percent = (state.data as String).replace("%", "").toInt()
                        activity.mBinding.sbVideo.progress = percent
                        activity.mBinding.tvProgress.text = "$percent%"
                    }

                    ProcessStatus.CANCELLED -> {
                        activity.mBinding.layoutProgress.gone()
                        // CANCELLED and FAILED both hide the progress layout and differ only in
                        // which string the toast shows.
                        com.facebook.appevents.AppHelpers.showToast(R.string.cancel, activity)
                    }

                    ProcessStatus.FAILED -> {
                        activity.mBinding.layoutProgress.gone()
                        com.facebook.appevents.AppHelpers.showToast(R.string.error, activity)
                    }

                    else -> Unit
                }
            }
        }
    }
}
