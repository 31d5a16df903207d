package events

import java.io.Serializable

/** Stand-in for an unidentified library callback that is handed a value. */
fun interface ValueDispatcher {
    fun accept(value: Serializable)

    companion object {
        @JvmStatic
        fun deliver(dispatcher: ValueDispatcher, value: Serializable) = dispatcher.accept(value)
    }
}
