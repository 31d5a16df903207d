/*
 * Shows a yes or no dialog on the dialog_confirm layout, with texts supplied by the caller.
 * initViews fills in the four texts and initListeners wires the two buttons.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.ui.binding.DialogBaseBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import views.setOnSingleClickListener

/**
 * Asks before a file is deleted; the positive button runs onDelete and closes the dialog.
 */
class ConfirmDeleteDialog(
    context: Context,
    val title: String,
    val message: String,
    val textPositive: String,
    val textNegative: String,
    val onDelete: () -> Unit
) : BaseDialog<DialogBaseBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_confirm

    override fun initViews() {
        binding.titleText.text = title
        binding.contentText.text = message
        binding.positiveButton.text = textPositive
        binding.negativeButton.text = textNegative
    }

    override fun initListeners() {
        binding.positiveButton.setOnSingleClickListener {
            // onDelete runs before dismiss, so the delete happens while the dialog is still
            // showing. If onDelete throws, dismiss is never reached and the dialog stays open.
            onDelete()
            dismiss()
        }
        binding.negativeButton.setOnSingleClickListener { dismiss() }
    }
}
