package app.ui.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.rate.RateDialog

/**
 * Gives the current time to the settings code.
 */
class TimeSource {
    /**
     * This is wall-clock time, so it can jump when the device clock is changed.
     */
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    companion object {
        /** The editor's event for a clip that became the selected one. */
        @JvmStatic
        fun selectionChanged(index: Int) = app.videoedit.EditState(app.videoedit.VideoEditAction.CHANGE_SELECTED_VIDEO, "", index, index)

        /** The player moved from clip [old] to [new] (RunnableTask 26); [video] is the new clip as the volume panel reads it. */
        @JvmStatic
        fun changeVideo(old: Int, new: Int, video: com.dravelor.videorecorder.videoeditor.recorder.pro.model.EditVideoItemModel) = app.videoedit.EditState(app.videoedit.VideoEditAction.CHANGE_SELECTED_VIDEO, "", old, new, video)

        /** The player goes to [position] ms of clip [index], or of the clip it is on with -1. */
        @JvmStatic
        fun seekTo(index: Int, position: Long) = app.videoedit.EditState(app.videoedit.VideoEditAction.SEEK_TO_POSITION, "", index, position)

        /** Shows the rate dialog; onSubmit gets the stars given, onDismiss runs when it closes. */
        fun showDialog(manager: FragmentManager, onSubmit: (Context, Float) -> Unit, onDismiss: () -> Unit) =
            RateDialog(onSubmit, onDismiss).show(manager, "rate")
    }
}
