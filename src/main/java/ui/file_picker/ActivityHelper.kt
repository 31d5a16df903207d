package ui.file_picker

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.nlbn.ads.util.AdManagerProvider

object ActivityHelper {
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

    fun isAdsEnabled(): Boolean = AdManagerProvider.getInstance().isAdEnabled()

    // Ads are skipped when the ad manager has them off.
    @JvmStatic
    fun shouldSkipAds(): Boolean = !isAdsEnabled()
    /**
     * Run on a screen when an interstitial over it closes (ShareNavigationTask); the stand-in ad
     * manager shows none, so there is nothing to restore.
     */
    fun prepareActivity(activity: Activity) {}

    fun canShowAds() = isAdsEnabled()

    fun prepareVideoActivity(activity: Activity) = prepareActivity(activity)
}
