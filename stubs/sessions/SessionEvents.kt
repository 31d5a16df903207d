// Stand-in for firebase-sessions' session event and its JSON encoder (not served under these
// names); the encoder hands on to the served Gson.
package sessions

import com.google.gson.Gson

open class SessionEvent

object SessionEventHolder {
    val encoder = Encoder()

    class Encoder {
        fun encode(event: SessionEvent): String = Gson().toJson(event)
    }
}
