package ui.file_picker

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import app.callbacks.ActionTimer
import com.nlbn.ads.util.AdManagerProvider
import remoteconfig.CacheHolder

object ActivityHelper {
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

    fun isAdsEnabled(): Boolean = AdManagerProvider.getInstance().isAdEnabled()

    /**
     * Takes the remote config that holds the ad switches, for screens reached without the splash.
     */
    fun init(activity: Activity) {
        ActionTimer.config = CacheHolder.getInstance()
    }

    fun isReady(): Boolean = ActionTimer.config != null

    /**
     * After an interstitial over a media screen, closes the ad wrapper's dialog if it still shows.
     */
    fun onMediaAdClosed(activity: Activity) {
        AdManagerProvider.getInstance().dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
