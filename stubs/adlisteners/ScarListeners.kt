// Stand-ins for the Unity Ads SCAR adapter's listeners under other names (the ads SDK is not served): a failed
// load is handed on to the Unity handler of the listener that owns the callback.
package adlisteners

import adconfig.AdLoadCallback
import app.scar.BannerScarListener
import app.scar.RewardedScarListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

open class ScarListenerBase(@JvmField val kind: Int) {
    private var loadCallback: AdLoadCallback? = null

    fun setLoadCallback(callback: AdLoadCallback) {
        loadCallback = callback
    }
}

// The banner's AdView listener.
class ScarBannerAdListener(private val listener: BannerScarListener, kind: Int) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) = listener.handler.onAdFailedToLoad(error.code, error.message)
}

// The full-screen content callback of an interstitial (2) or rewarded (3) listener; no ad shows, so it is never called.
class ScarFullScreenContentCallback(@JvmField val listener: ScarListenerBase, @JvmField val kind: Int)

// The rewarded ad's load callback.
class ScarRewardedAdLoadCallback(private val listener: RewardedScarListener, kind: Int) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) = listener.handler.onAdFailedToLoad(error.code, error.message)
}
