package listener

import android.view.View

/**
 * Row callbacks; onItemSelected gets the row's position p and its view.
 */
interface OnItemActionListener {
    fun onClick(view: View)
    fun onLongClick(view: View)
    fun onItemSelected(p: Int, view: View)
}
