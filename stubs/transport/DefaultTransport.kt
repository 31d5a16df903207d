package transport

import android.util.Log
import priority.SendPriority

/** Stand-in for the data-transport library (not served): a transport's backend and priority. */
class DefaultTransport(val context: TransportContext)

data class TransportContext(val backend: String, val priority: SendPriority) {
    fun withPriority(priority: SendPriority) = copy(priority = priority)
}

/** Stand-in for the data-transport runtime: there is no backend server, so an upload is only logged. */
class SendRuntime private constructor() {
    val uploader = Uploader()

    class Uploader {
        fun upload(context: TransportContext, attempt: Int) = Log.w("SendRuntime", "No backend for ${context.backend}, attempt $attempt")
    }

    companion object {
        private val instance = SendRuntime()

        @JvmStatic
        fun getInstance() = instance
    }
}
