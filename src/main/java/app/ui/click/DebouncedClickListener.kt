/*
 * Drops any click arriving under 1000 ms after the last accepted one, timed by elapsedRealtime,
 * and forwards each accepted view to the CatchingFunction.
 */
package app.ui.click

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(val onSingleClick: CatchingFunction) : View.OnClickListener {

    var lastClickTime: Long = 0
    val intervalMillis = 1000  // 1 second

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < intervalMillis) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onSingleClick.invoke(v)
    }
}
