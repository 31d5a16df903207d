/*
 * Builds the rename prompt, prefilled with the current name, with rounded buttons and field sized
 * from the screen width. After a short delay it focuses the field and opens the keyboard. The
 * positive and negative buttons are wired to RenameDialogClickListener with actions 0 and 1, and
 * text edits go to RenameTextWatcher. Those helpers read binding, content, listener and
 * hostContext from this dialog, so these stay public.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import listeners.RenameTextWatcher
import androidx.core.content.ContextCompat
import app.ui.binding.EditTextDialogBinding
import app.video.VideoRenamer
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import views.setOnSingleClickListener
import views.setRoundedBackground

class EditTextDialog(
    context: Context,
    title: String,
    val content: String,
    error: String,
    positiveText: String,
    negativeText: String,
    val listener: VideoRenamer
) : AlertDialog(context, R.style.Theme_AppTheme_AlertDialogPaddingTheme) {
    /**
     * Kept apart from the dialog's own context so the click listener can build toasts and strings
     * from it.
     */
    val hostContext: Context = context
    /**
     * Assigned at the start of init, before any view is styled or any helper is created that reads
     * it.
     */
    lateinit var binding: EditTextDialogBinding

    init {
        // One percent of the screen width in pixels; a 1080 px wide screen gives 10.8.
        val screenWidthPercent = context.resources.displayMetrics.widthPixels / 100f


        this.binding = EditTextDialogBinding.inflate(layoutInflater)
        setView(binding.root)

        // The corner radius is 2.5 % of the screen width, truncated; at 1080 px that is 2.5 × 10.8
        // = 27 px.
        val dimenDialogRadius = (2.5f * screenWidthPercent).toInt()

        setRoundedBackground(
            dimenDialogRadius,
            binding.btnPositive,
            intArrayOf(ContextCompat.getColor(context, R.color.color_FF6E27))
        )


        // The disabled positive button gets the same fill color as the enabled one.
        setRoundedBackground(
            dimenDialogRadius,
            binding.btnPositiveUnEnabled,
            intArrayOf(ContextCompat.getColor(context, R.color.color_FF6E27))
        )


        setRoundedBackground(
            dimenDialogRadius,
            binding.btnNegative,
            intArrayOf(
                ContextCompat.getColor(
                    context,
                    R.color.color_F3F3F3
                )
            )
        )

        setRoundedBackground(
            dimenDialogRadius,
            binding.etContent,
            intArrayOf(
                ContextCompat.getColor(
                    context,
                    R.color.color_F3F3F3
                )
            )
        )


        binding.tvTitle.text = title
        binding.etContent.setText(content)
        binding.tvError.text = error
        binding.btnPositive.text = positiveText
        // Both positive variants show the same label, so swapping between them changes no text.
        binding.btnPositiveUnEnabled.text = positiveText
        binding.btnNegative.text = negativeText
        val focusEditText: EditText = binding.etContent
        // Puts the cursor after the prefilled name, ready for appending or deleting.
        focusEditText.setSelection(focusEditText.text.length)

        // Focus the field and show the keyboard once the dialog is on screen
        Handler(Looper.getMainLooper()).postDelayed({
            focusEditText.requestFocus()
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 requests the keyboard with no extra show flags.
            inputMethodManager.showSoftInput(focusEditText, 0)
        }, 500L)
        cancel()
        // Action 0 validates and applies the rename; action 1 only dismisses.
        binding.btnPositive.setOnSingleClickListener(RenameDialogClickListener(this, 0))
        binding.btnNegative.setOnSingleClickListener(RenameDialogClickListener(this, 1))

        binding.etContent.addTextChangedListener(
            RenameTextWatcher(
                this,
                1
            )
        )
    }
}
