package app.rate

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import prefs.PreferenceHelper

/** What the settings' rate dialog does: a rating is given once, and the rate row then hides. */
object RateDialogCallbacks {
    /**
     * The rating itself is not stored. Any submit, even with zero stars, sets is_rated.
     */
    val onSubmit: (Context, Float) -> Unit = { context, _ -> PreferenceHelper(context).putBoolean("is_rated", true) }
    val onDismiss: () -> Unit = {}
}

/** Five stars and a submit button. */
class RateDialog(private val onSubmit: (Context, Float) -> Unit = { _, _ -> }, private val onDismiss: () -> Unit = {}) :
    DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A stepSize of 1 keeps ratings to whole stars from 0 to 5.
        val stars = RatingBar(requireContext()).apply { numStars = 5; stepSize = 1f }
        // The dialog stretches its view to its width, so the stars sit in a frame at their own width.
        val frame = FrameLayout(requireContext()).apply { addView(stars, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)) }
        return AlertDialog.Builder(requireContext()).setTitle(R.string.rate_us).setView(frame)
            .setPositiveButton(R.string.submit) { _, _ -> onSubmit(requireContext(), stars.rating) }.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the one after submit.
        onDismiss()
    }
}
