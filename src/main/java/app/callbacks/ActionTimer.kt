package app.callbacks

import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import ffmpeg.SessionCallback

/**
 * Ad switches and preloaded ads shared between screens.
 */
object ActionTimer {
    var bannerSplashEnabled = true
    var nativeLanguageEnabled = true
    var nativeLanguageSelectEnabled = true
    var nativeLanguageAd: NativeAd? = null
    var nativeLanguageSelectAd: NativeAd? = null
    @JvmField var lastAdTime = 0L
    @JvmField var firstInterstitial: InterstitialAd? = null
    @JvmField var secondInterstitial: InterstitialAd? = null
    @JvmField var thirdInterstitial: InterstitialAd? = null
    /** When an interstitial last closed over a screen (ShareNavigationTask). */
    var lastActionTime = 0L
    /** Interstitials after saving an edited video and on leaving the editor. */
    var isInterSaveEnabled = true
    var interSaveAdId = "inter_save"
    var isInterExitEnabled = true
    var interExitAdId = "inter_exit"

    /** Starts an ffmpeg command; [callback] gets the session when it ends. */
    fun executeAsync(command: String, callback: SessionCallback) = FFmpegKitConfig.executeAsync(command, callback)
}
