package app.ui.listeners

import aa.a0_2

import app.base.BaseActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.share_video.ShareActivity
import share.ShareProcessState
import share.ShareProcessStatus

import z7.a2_2
import z7.b2_2
import z7.c2_2
import z7.d2_2
import z7.g1_2
import z7.i1_2
import z7.p_2
import z7.q_2
import z7.u2_2
import z7.y1_2

/**
 * Player listener shared by the compress (kind 0), edit (kind 1) and share (other kinds) screens.
 */
class PlayerEventListener(val target: BaseActivity<*>, val kind: Int) : c2_2 {

    /**
     * Only d reacts to events. Every other callback is a no-op.
     */
    override fun B(a0: a0_2) {}

    override fun D(a2: a2_2) {}

    override fun F(p: p_2) {}

    override fun G(b2: b2_2) {}

    override fun H() {}

    override fun I(g1: g1_2, i: Int) {}

    override fun K(b: r8.b_2) {}

    override fun L(z: Boolean) {}

    override fun a(i: Int) {}

    override fun b(error: y1_2) {}

    // 3: player ready, 4: playback ended
    override fun d(playbackState: Int) {
        // kind decides the cast of target, so pairing a kind with the wrong activity throws
        // ClassCastException.
        when (kind) {
            0 -> {
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        val activity = target as CompressVideoActivity
                        activity.pauseVideo()
                        // On end, the video is paused and j is called with a zero index and zero
                        // position.
                        activity.exoPlayer.j(0, 0L, false)
                    }
                } else {
                    val activity = target as CompressVideoActivity
                    val model = activity.model
                    // Float to Long truncates, and /100*100 in Long drops the last two digits. For
                    // example, 12345 becomes 12300.
                    val sliderValue = (model.video.duration.toFloat().toLong() / 100L * 100L).toFloat()
                    model.state.g(ProcessState(ProcessStatus.UPDATE_SLIDER_VALUE_TO, "", sliderValue))
                    // mRunTimeProgress first runs 100 ms after the ready state. It is posted again
                    // on every ready event.
                    activity.processHandler.postDelayed(activity.mRunTimeProgress, 100L)
                }
            }
            1 -> {
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        val activity = target as EditVideoActivity
                        activity.pauseVideo()
                        activity.exoPlayer.j(0, 0L, false)
                    }
                } else {
                    val activity = target as EditVideoActivity
                    activity.model.onPlayerReady()
                    activity.processHandler.postDelayed(activity.mRunTimeProgress, 100L)
                }
            }
            else -> {
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        val activity = target as ShareActivity
                        activity.pauseVideo()
                        activity.exoPlayer.j(0, 0L, false)
                        // Only the share screen resets its play icon on end.
                        activity.mBinding.imgPlay.setImageResource(R.drawable.ic_player_play)
                    }
                } else {
                    val activity = target as ShareActivity
                    val model = activity.model
                    // Only the share screen guards the slider update. A failure there is logged,
                    // and progress updates still start.
                    try {
                        val sliderValue = (model.video.duration.toFloat().toLong() / 100L * 100L).toFloat()
                        model.state.g(ShareProcessState(ShareProcessStatus.UPDATE_SLIDER_VALUE_TO, "", sliderValue))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    activity.processHandler.postDelayed(activity.mRunTimeProgress, 100L)
                }
            }
        }
    }

    override fun f(i: Int, z: Boolean) {}

    override fun g(i: Int) {}

    override fun i() {}

    override fun j(z: Boolean) {}

    override fun k(i: Int, i1: Int) {}

    override fun l(q: q_2) {}

    override fun n(i1: i1_2) {}

    override fun onCues(list: List<*>) {}

    override fun onPlayerStateChanged(z: Boolean, i: Int) {}

    override fun onRenderedFirstFrame() {}

    override fun onRepeatModeChanged(i: Int) {}

    override fun onSeekProcessed() {}

    override fun onShuffleModeEnabledChanged(z: Boolean) {}

    override fun q(q: q_2) {}

    override fun r(z: Boolean) {}

    override fun t(c: m9.c_2) {}

    override fun u(i: Int, z: Boolean) {}

    override fun v(f1: Float) {}

    override fun x(i: Int, d2: d2_2, d21: d2_2) {}

    override fun y(u2: u2_2) {}
}
