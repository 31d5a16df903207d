package views

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.ui.click.CatchingFunction
import app.ui.click.DebouncedClickListener

/** A click listener that drops repeat taps within a second. */
fun View.setOnSingleClickListener(action: (View) -> Unit) =
    setOnClickListener(DebouncedClickListener(CatchingFunction(0) { action(it as View) }))

/** Rounded background of one colour, or a gradient of several. */
fun setRoundedBackground(radius: Int, view: View, colors: IntArray) {
    // One colour is doubled into a two-stop gradient so it fills solid, and the gradient runs left
    // to right. An empty array throws.
    view.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, if (colors.size > 1) colors else intArrayOf(colors[0], colors[0]))
        .apply { cornerRadius = radius.toFloat() }
}

fun View.visible() { visibility = View.VISIBLE }

fun View.gone() { visibility = View.GONE }

fun showToast(resId: Int, context: android.content.Context) =
    android.widget.Toast.makeText(context, resId, android.widget.Toast.LENGTH_SHORT).show()
