package utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.ui.click.CatchingFunction
import app.ui.click.DebouncedClickListener

object ViewUtils {
    /** Runs action on a click, dropping clicks that follow the last one within a second. */
    fun setOnSingleClick(view: View, action: (View) -> Unit) =
        view.setOnClickListener(DebouncedClickListener(CatchingFunction(0) { action(it as View) }))

    /** Gives view a background with corners of radius px, in one colour or a gradient of several. */
    fun setRoundedBackground(radius: Int, view: View, vararg colors: Int) {
        view.background = GradientDrawable().apply {
            // radius is in pixels and is used as is.
            cornerRadius = radius.toFloat()
            // One colour fills solid; otherwise the array is the gradient, top to bottom by
            // default.
            if (colors.size == 1) setColor(colors[0]) else this.colors = colors
        }
    }
}
