package ui.file_picker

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
}
