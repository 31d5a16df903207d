/*
 * Wraps a Kotlin (Any?) -> Unit as a LiveData Observer that forwards each value to it. Equality
 * and the hash come only from the wrapped function, so variant plays no part in them.
 */
package app.ui.listeners

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val variant: Int, val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Another adapter counts as equal if it wraps an equal function, so a second wrapper of the
     * same handler matches this one when an observer is removed.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
