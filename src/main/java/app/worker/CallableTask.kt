package app.worker

import androidx.appcompat.widget.j4_2
import java.util.concurrent.Callable

// One Callable shared by several callers; mode selects the job.
class CallableTask(@JvmField val mode: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Callable<Any?> {
    override fun call(): Any? {
        when (mode) {
            // Crashlytics rollouts: stores the assignments for the user metadata's session.
            3 -> {
                val metadata = target as j4_2
                metadata.a.writeRolloutState(metadata.c, arg as List<*>)
            }
        }
        return null
    }
}
