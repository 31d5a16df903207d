package app.core

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Stand-in for the Facebook SDK's crash shield: an object whose code once threw is marked, and callers skip
 * their work for marked objects from then on.
 */
object CrashReporter {
    private val crashing = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    @JvmStatic
    fun isObjectCrashing(o: Any) = crashing.contains(o)

    @JvmStatic
    fun isCrashing(o: Any) = isObjectCrashing(o)

    @JvmStatic
    fun report(o: Any, e: Throwable) = handleThrowable(o, e)

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) {
        crashing.add(o)
        Log.w("CrashReporter", "Disabled ${o.javaClass.name} after an error", e)
    }
}
