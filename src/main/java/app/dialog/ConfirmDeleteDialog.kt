package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Asks before deleting; onConfirm runs only when the positive button is pressed.
 */
class ConfirmDeleteDialog(
    context: Context,
    title: String,
    message: String,
    textPositive: String,
    textNegative: String,
    onConfirm: () -> Unit
) {
    private val dialog = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        .setPositiveButton(textPositive) { _, _ -> onConfirm() }
        .setNegativeButton(textNegative, null)
        .create()

    fun show() = dialog.show()
}
