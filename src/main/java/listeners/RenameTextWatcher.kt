package listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.dialog.EditTextDialog

/**
 * Text watchers by mode; 1 shows the rename dialog's save button that acts once the name is
 * changed and not blank, and the other one while it is not.
 */
class RenameTextWatcher(private val dialog: EditTextDialog, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Trimmed first, so a name that differs from content only by outer spaces counts as
        // unchanged.
        val changed = s.toString().trim().let { it.isNotBlank() && it != dialog.content }
        // The two buttons always swap, so exactly one of them is visible.
        dialog.binding.btnPositive.visibility = if (changed) View.VISIBLE else View.GONE
        dialog.binding.btnPositiveUnEnabled.visibility = if (changed) View.GONE else View.VISIBLE
    }
}
