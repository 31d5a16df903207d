// Stand-ins for an unknown library's stream opener and its stream kinds: file and content streams
// (ordinals 0 and 1) are the ones DelegateAdapter wraps.
package streams

import java.io.InputStream

interface StreamOpener {
    fun openStream(source: Any?, name: String): InputStream?
}

enum class StreamType {
    FILE, CONTENT, ASSET, OTHER;

    companion object {
        @JvmStatic
        fun fromName(name: String) = values().firstOrNull { it.name.equals(name, true) } ?: OTHER
    }
}
