/*
 * Gson JSON of a list, and helpers that show a view or set it to GONE, which also frees its layout
 * space.
 */
package views

import android.view.View
import com.google.gson.Gson

object ViewHelpers {
    fun serializeItems(items: List<*>): String = Gson().toJson(items)

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }
}
