// Stand-ins for the Unity Ads SCAR adapter's ad metadata, full-screen ad and load listener under other names
// (the ads SDK is not served).
package adconfig

import android.app.Activity

class AdRequestConfig(@JvmField val adUnitId: String?, @JvmField val requestData: String?)

interface AdShowable {
    fun show(activity: Activity)
}

interface AdLoadCallback
