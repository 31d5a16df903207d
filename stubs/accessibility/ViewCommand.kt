package accessibility

import android.view.View

/** Stand-in for androidx.core's accessibility view command, as a page-back action. */
interface ViewCommand {
    fun onPreviousPageClick(v: View?): Boolean
}
