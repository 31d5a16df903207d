/*
 * Hides a view so it takes no space, and serializes any value to JSON.
 */
package app.util

import android.view.View
import com.google.gson.Gson

object IoUtils {
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun toJson(value: Any?): String = Gson().toJson(value)
}
