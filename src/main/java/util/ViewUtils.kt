/*
 * Sets a plain click listener that hands the clicked view to action, with no debounce.
 */
package util

import android.view.View

object ViewUtils {
    fun setClickListener(view: View, action: (View) -> Unit) = view.setOnClickListener(action)
}
