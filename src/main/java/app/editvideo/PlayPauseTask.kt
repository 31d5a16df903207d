package app.editvideo

import androidx.fragment.app.Fragment

/** A click of an editor panel (kind 2 the controller, 3 the volume panel): it plays or pauses. */
class PlayPauseTask(val fragment: Fragment, val kind: Int) : Runnable {
    override fun run() {
        // This throws IllegalStateException when the fragment has no activity, and
        // ClassCastException when the activity is not an EditVideoActivity.
        val activity = fragment.requireActivity() as com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
        if (activity.exoPlayer.isPlaying) activity.pausePlayback() else activity.exoPlayer.play()
    }
}
