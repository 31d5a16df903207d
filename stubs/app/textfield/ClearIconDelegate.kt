package app.textfield

import android.widget.AutoCompleteTextView

/** Stand-in for material's clear-text end icon (not public in the served material 1.2.1). */
fun interface ClearIconDelegate {
    fun animateIcon(show: Boolean)
}

/** Stand-in for material's dropdown end icon (not public in the served material 1.2.1): follows the field's popup. */
abstract class DropdownIconDelegate(val autoCompleteView: AutoCompleteTextView) {
    @JvmField
    var checked = false

    abstract fun setChecked(checked: Boolean)
}
