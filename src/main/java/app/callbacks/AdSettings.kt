package app.callbacks

import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import remoteconfig.CacheHolder
import ffmpeg.SessionCallback

/**
 * Ad switches and preloaded ads shared between screens.
 */
object AdSettings {
    /**
     * Fields of one object for the whole process; a new process starts again from these defaults.
     */
    var bannerSplashEnabled = true
    var nativeLanguageEnabled = true
    var nativeLanguageSelectEnabled = true
    var nativeAudioSettingEnabled = true
    var nativeVideoSettingEnabled = true
    var nativeLanguageAd: NativeAd? = null
    var nativeLanguageSelectAd: NativeAd? = null
    /**
     * Separate from lastActionTime and lastAdShownTime; only lastAdShownTime is read by
     * isTimeoutReached.
     */
    @JvmField var lastAdTime = 0L
    @JvmField var firstInterstitial: InterstitialAd? = null
    @JvmField var secondInterstitial: InterstitialAd? = null
    @JvmField var thirdInterstitial: InterstitialAd? = null
    /** When an interstitial last closed over a screen (ShareNavigationTask). */
    var lastActionTime = 0L
    var showBanner = true
    var adUnitId = ""
    var config: CacheHolder? = null
    /**
     * Milliseconds from currentTimeMillis; while it is 0 the timeout check passes at once, e.g.
     * before the first ad.
     */
    var lastAdShownTime = 0L

    /**
     * True once 30 s have passed since the last interstitial was shown.
     */
    val isTimeoutReached: Boolean get() = System.currentTimeMillis() - lastAdShownTime >= 30_000L
    var allAdEnabled = true
    var allNativeAd: NativeAd? = null
    var isReady = true
    var nativeAd: NativeAd? = null
    /** Interstitials after saving an edited video and on leaving the editor. */
    var isInterSaveEnabled = true
    var interSaveAdId = "inter_save"
    var isInterExitEnabled = true
    var interExitAdId = "inter_exit"

    /** Starts an ffmpeg command; [callback] gets the session when it ends. */
    fun executeAsync(command: String, callback: SessionCallback) = FFmpegKitConfig.executeAsync(command, callback)
}
