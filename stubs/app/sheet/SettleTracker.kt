package app.sheet

import android.view.View
import app.task.RunnableTask

/** Stand-in for material's side-sheet settling tracker (material 1.8+, not served): reposts the settle step until the sheet rests. */
class SettleTracker(val behavior: Any, private val view: View) {
    var posted = false
    var targetState = 0

    fun settle(state: Int) {
        targetState = state
        if (!posted) posted = view.post(RunnableTask(this, 10))
    }
}
