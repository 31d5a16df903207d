package ui.file_picker

import android.content.Context
import android.net.ConnectivityManager
import com.nlbn.ads.util.AdManagerProvider

object ActivityHelper {
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

    fun isAdsEnabled(): Boolean = AdManagerProvider.getInstance().isAdEnabled()

    fun isAdAllowed(context: Context): Boolean = isNetworkAvailable(context) && isAdsEnabled()

    /** Remote-config switches (new dark style, new onboarding style, onboarding again after a
     * language change from Settings); the remote config fetches nothing, so they keep these values. */
    var darkTheme = false
    var featureEnabled = false
    var onboardingCompleted = false

    fun isDarkTheme(): Boolean = darkTheme

    fun isFeatureEnabled(): Boolean = featureEnabled

    fun isOnboardingCompleted(): Boolean = onboardingCompleted
}
