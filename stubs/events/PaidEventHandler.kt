// Stand-in for androidx.core's accessibility view command under another name (not served under it).
package events

import android.view.View

interface PaidEventHandler {
    fun perform(view: View?): Boolean
}
