package app.ui.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.rate.RateDialog

/**
 * Gives the current time to the settings code.
 */
class TimeSource {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    companion object {
        /** The editor's event for a clip that became the selected one. */
        @JvmStatic
        fun selectionChanged(index: Int) = app.videoedit.EditState(app.videoedit.VideoEditAction.CHANGE_SELECTED_VIDEO, "", index, index)

        /** Shows the rate dialog; onSubmit gets the stars given, onDismiss runs when it closes. */
        fun showDialog(manager: FragmentManager, onSubmit: (Context, Float) -> Unit, onDismiss: () -> Unit) =
            RateDialog(onSubmit, onDismiss).show(manager, "rate")
    }
}
