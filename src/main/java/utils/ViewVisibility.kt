/*
 * Extension functions that show a view, or hide it so that it also takes no layout space.
 */
package utils

import android.view.View

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}
