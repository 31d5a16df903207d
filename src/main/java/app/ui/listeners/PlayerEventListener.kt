/*
 * Each playback-state change is handled by the branch for kind, which casts target to the activity
 * type that branch expects, so a mismatched pair throws ClassCastException. In every branch,
 * STATE_ENDED pauses playback and seeks to position 0 of item 0. STATE_READY either publishes a
 * slider value or tells the view model the player is ready, and then posts that screen's progress
 * runnable to run after 100 ms. Idle and buffering states fall through without any action.
 */
package app.ui.listeners

import app.base.BaseActivity
import app.share.ShareEvent
import app.share.VideoEditState
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity
import com.google.android.exoplayer2.Player

/**
 * Player listener shared by the compress (kind 0), edit (kind 1) and share (other kinds) screens.
 */
class PlayerEventListener(val target: BaseActivity<*>, val kind: Int) : Player.Listener {

    /**
     * Only the playback state reacts to events; every other callback keeps Player.Listener's no-op.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (kind) {
            0 -> {
                // States other than READY and ENDED, such as buffering or idle, reach neither
                // inner branch.
                if (playbackState != Player.STATE_READY) {
                    if (playbackState == Player.STATE_ENDED) {
                        val activity = target as CompressVideoActivity
                        activity.pauseVideo()
                        // On end, the video is paused and it seeks to a zero index and zero
                        // position.
                        activity.exoPlayer.seekTo(0, 0L)
                    }
                } else {
                    val activity = target as CompressVideoActivity
                    val model = activity.model
                    // The duration is cut down to a multiple of 100 by integer division. For
                    // example, 12345 becomes 12345 / 100 = 123, then 12300, then 12300.0f.
                    val sliderValue = (model.video.duration.toFloat().toLong() / 100L * 100L).toFloat()
                    model.state.emit(ProcessState(ProcessStatus.UPDATE_SLIDER_VALUE_TO, "", sliderValue))
                    activity.processHandler.postDelayed(activity.mRunTimeProgress, 100L)
                }
            }
            1 -> {
                if (playbackState != Player.STATE_READY) {
                    if (playbackState == Player.STATE_ENDED) {
                        val activity = target as EditVideoActivity
                        activity.pausePlayback()
                        activity.exoPlayer.seekTo(0, 0L)
                    }
                } else {
                    val activity = target as EditVideoActivity
                    // The edit screen hands readiness to its view model instead of computing a
                    // slider value here.
                    activity.viewModel().onPlayerReady()
                    activity.handler.postDelayed(activity.updateRunnable, 100L)
                }
            }
            else -> {
                if (playbackState != Player.STATE_READY) {
                    if (playbackState == Player.STATE_ENDED) {
                        val activity = target as ShareActivity
                        activity.pauseVideo()
                        activity.exoPlayer.seekTo(0, 0L)
                        // Only the share screen also resets its resume button icon to play in this
                        // listener.
                        activity.binding.imgBtnResume.setImageResource(R.drawable.ic_player_play)
                    }
                } else {
                    val activity = target as ShareActivity
                    val model = activity.model
                    // Only the slider update is guarded. If it throws, the stack trace is printed
                    // and the progress runnable is still posted.
                    try {
                        val sliderValue = (model.video.duration.toFloat().toLong() / 100L * 100L).toFloat()
                        // The share screen assigns state.value with a ShareEvent, where the
                        // compress branch calls emit with a ProcessState.
                        model.state.value = ShareEvent(VideoEditState.UPDATE_SLIDER_VALUE_TO, "", sliderValue)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    activity.processHandler.postDelayed(activity.mRunTimeProgress, 100L)
                }
            }
        }
    }
}
