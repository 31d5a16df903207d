// Stand-in for Firebase's analytics connector under another name (Firebase Analytics is not served): no analytics
// service is there, so each event goes to the log.
package connector

import android.os.Bundle
import android.util.Log

class AnalyticsConnectorImpl {
    fun logEvent(origin: String, name: String, params: Bundle) {
        Log.d("AnalyticsConnector", "$origin $name $params")
    }
}
