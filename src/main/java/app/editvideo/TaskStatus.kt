package app.editvideo

import androidx.fragment.app.Fragment

/** A click of an editor panel, run by the view model's handleAction: kind 2 plays or pauses. */
class TaskStatus(val fragment: Fragment, val kind: Int) : Runnable {
    override fun run() {
        val activity = (fragment as EditVideoFragment).getEditActivity()
        if (activity.exoPlayer.isPlaying) activity.pausePlayback() else activity.exoPlayer.play()
    }
}
