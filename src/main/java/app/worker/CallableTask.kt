package app.worker

import androidx.emoji2.text.a0_2
import remoteconfig.CacheHolder
import java.util.concurrent.Callable

/**
 * Background jobs by mode; 5 applies Remote Config settings (target, settings).
 */
class CallableTask(private val mode: Int, private val target: Any, private val argument: Any) :
    Callable<Any?> {
    override fun call(): Any? {
        (target as CacheHolder).settings = argument as a0_2
        return null
    }
}
