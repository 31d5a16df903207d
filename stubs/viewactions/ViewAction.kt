// Stand-in for androidx.core's accessibility view command under another name.
package viewactions

import android.view.View

interface ViewAction {
    fun dismissBySwipe(view: View): Boolean
}
