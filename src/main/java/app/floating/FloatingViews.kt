package app.floating

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView

/** The recorder's floating bubble; showIcon brings it back to full opacity after it faded while idle. */
class FloatingIconView(context: Context) : AppCompatImageView(context) {
    val logTag = "FloatingIconView"

    fun showIcon() {
        // Only alpha changes; visibility and position stay as they were.
        alpha = 1f
    }
}

/** The recorder's floating control panel; its "more" row (constraintMore) is shown again on a timer. */
class FloatingControlView(context: Context) : FrameLayout(context) {
    val logTag = "FloatingControlView"
    /**
     * The inner FrameLayout is added as this view's child and is passed as constraintMore.
     */
    val binding = Binding(FrameLayout(context).also { addView(it) })

    class Binding(val constraintMore: View)
}
