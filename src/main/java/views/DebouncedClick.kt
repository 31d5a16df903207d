package views

import android.view.View
import app.ui.click.CatchingFunction
import app.ui.click.DebouncedClickListener

/**
 * Runs action on a click, dropping clicks that come within a second of the last one.
 */
fun View.setOnDebouncedClick(action: (View) -> Unit) =
    setOnClickListener(DebouncedClickListener(CatchingFunction(0) { action(it as View) }))
