// Stand-in for Crashlytics' analytics event receiver (not served under this name).
package analytics

import android.os.Bundle

interface EventReceiver {
    fun onEvent(bundle: Bundle, name: String)
}
