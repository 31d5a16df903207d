// Stand-in for Crashlytics' analytics event logger under another name.
package eventlog

import android.os.Bundle

interface BundleEventLogger {
    fun logEvent(bundle: Bundle)
}
