package ui.file_picker

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import app.callbacks.AdSettings
import com.nlbn.ads.util.AdManagerProvider
import remoteconfig.CacheHolder

object ActivityHelper {
    /**
     * activeNetworkInfo is null when there is no network, and that reads as not available.
     */
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

    /**
     * Asks the ad manager on each call, so a change there takes effect at once.
     */
    fun isAdsEnabled(): Boolean = AdManagerProvider.getInstance().isAdEnabled()

    // Ads are skipped when the ad manager has them off.
    @JvmStatic
    fun shouldSkipAds(): Boolean = !isAdsEnabled()
    /**
     * Run on a screen when an interstitial over it closes (ShareNavigationTask); the stand-in ad
     * manager shows none, so there is nothing to restore.
     */
    fun prepareActivity(activity: Activity) {}

    /**
     * Same test as isAdsEnabled; unlike isAdAllowed, it does not check the network.
     */
    fun canShowAds() = isAdsEnabled()

    /**
     * The same no-op as for other screens.
     */
    fun prepareVideoActivity(activity: Activity) = prepareActivity(activity)
    /**
     * Takes the remote config that holds the ad switches, for screens reached without the splash.
     */
    fun init(activity: Activity) {
        // Takes whatever CacheHolder holds now; isReady reports whether that was non-null.
        AdSettings.config = CacheHolder.getInstance()
    }

    /**
     * False until something sets AdSettings.config.
     */
    fun isReady(): Boolean = AdSettings.config != null

    /**
     * After an interstitial over a media screen, closes the ad wrapper's dialog if it still shows.
     */
    fun onMediaAdClosed(activity: Activity) {
        // Dismisses only a dialog that is showing; a missing or hidden one is left alone.
        AdManagerProvider.getInstance().dialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** After an interstitial over an editing screen: the same as over a media screen. */
    fun onAdClosed(activity: Activity) = onMediaAdClosed(activity)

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
