/*
 * Routes native-ad callbacks to the screen that created this handler: the constructor's id picks
 * the concrete type that host is cast to in every callback, so an id paired with the wrong host
 * throws ClassCastException on the first callback. Ids 0 to 9 each name one host type, and any
 * other id is treated as VideoSettingActivity. onNativeAdLoaded either hands the ad to the host's
 * own display method or, for ids 4, 6, 8, 9 and the fallback, inflates a NativeAdView here. It
 * picks the layout or background by dark theme, swaps the view into a host container and binds it
 * through AdManagerProvider. clearAdContainer empties the host's container and onAdDismissed drops
 * cached ad references.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import adcallback.AdCallback
import app.ui.EditToolsFragment
import app.ui.binding.NativeAdBinding
import app.ui.setting.SettingsFragment
import cache.AdCache
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.FilePickerActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.on_boarding.OnBoardingActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.one_file_picker.OneFilePickerActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.permission.PermissionActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting.AudioSettingActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting.VideoSettingActivity
import ui.NativeAdHost
import ui.file_picker.ActivityHelper
import views.visible

/**
 * Native ad callback shared by several screens; [id] selects which kind of [host] it serves.
 */
class AdActionHandler(
    val host: Any,
    val id: Int
) : AdCallback() {
    /**
     * Empties the host's ad container; some ids also hide it with GONE, some reset a request flag,
     * and ids 8, 9 and the fallback only remove views.
     */
    override fun clearAdContainer() {
        when (id) {
            0 -> {
                (host as OverlayView).binding.adContainer.removeAllViews()
                (host as OverlayView).binding.adContainer.visibility = View.GONE
            }
            1 -> {
                (host as FilePickerActivity).binding.adContainer.removeAllViews()
                (host as FilePickerActivity).binding.adContainer.visibility = View.GONE
            }
            2 -> {
                (host as MainActivity).binding.adContainer.removeAllViews()
                (host as MainActivity).binding.adContainer.visibility = View.GONE
            }
            // This host keeps its own ad reference, so the reference is cleared along with the
            // views.
            3 -> {
                (host as NativeAdHost).nativeAd = null
                (host as NativeAdHost).adHolder.container.removeAllViews()
            }
            // Also resets adRequested, the same flag onNativeAdLoaded clears for this id.
            4 -> {
                (host as EditToolsFragment).adRequested = false
                (host as EditToolsFragment).binding.layoutNative.removeAllViews()
                (host as EditToolsFragment).binding.layoutNative.visibility = View.GONE
            }
            5 -> {
                (host as SettingsFragment).binding.adContainer.removeAllViews()
                (host as SettingsFragment).binding.adContainer.visibility = View.GONE
            }
            // Resets isAdRequested to false, matching what onNativeAdLoaded does for this id, and
            // leaves flNative visible.
            6 -> {
                (host as OnBoardingActivity).isAdRequested = false
                (host as OnBoardingActivity).binding.flNative.removeAllViews()
            }
            7 -> {
                (host as OneFilePickerActivity).binding.nativeAdFrame.removeAllViews()
                (host as OneFilePickerActivity).binding.nativeAdFrame.visibility = View.GONE
            }
            8 -> {
                (host as PermissionActivity).binding.adContainer.removeAllViews()
            }
            9 -> {
                (host as AudioSettingActivity).binding.adContainer.removeAllViews()
            }
            else -> {
                (host as VideoSettingActivity).binding.adContainer.removeAllViews()
            }
        }
    }

    /**
     * Ids 1, 5 and 7 all clear the single shared AdCache.cachedAd, so a dismissal on any of those
     * screens drops the cached ad for all three. Id 2 uses a separate slot, and other ids keep
     * everything.
     */
    override fun onAdDismissed() {
        when (id) {
            1 -> AdCache.cachedAd = null
            2 -> AdCache.mainCachedAd = null
            3 -> (host as NativeAdHost).nativeAd = null
            5 -> AdCache.cachedAd = null
            7 -> AdCache.cachedAd = null
            else -> return
        }
    }

    /**
     * Ids 0, 1, 2, 5 and 7 delegate display to the host; the rest build and bind the view in this
     * method.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (id) {
            0 -> {
                (host as OverlayView).showNativeAd(nativeAd)
            }
            1 -> {
                (host as FilePickerActivity).showNativeAd(nativeAd)
            }
            2 -> {
                (host as MainActivity).showNativeAd(nativeAd)
            }
            // The ad is stored on the host before showAd, so clearAdContainer and onAdDismissed
            // for id 3 can later null this same reference.
            3 -> {
                (host as NativeAdHost).nativeAd = nativeAd
                (host as NativeAdHost).showAd(nativeAd)
            }
            // Clears the request flag first, so it is reset even if inflation below throws.
            4 -> {
                (host as EditToolsFragment).adRequested = false
                // Inflating with a null root attaches nothing and skips parent layout params; the
                // view is added to frameRoot by hand below.
                val adLayout = LayoutInflater.from((host as EditToolsFragment).context).inflate(
                    R.layout.ads_native_bot_horizontal_media_right,
                    null
                )
                // The cast requires the layout's root element to be a NativeAdView; any other root
                // throws here.
                val nativeAdView = adLayout as NativeAdView
                // Dark theme gets the background without a stroke, light theme the stroked one.
                if (ActivityHelper.isDarkTheme()) {
                    nativeAdView.setBackgroundResource(R.drawable.bg_native_no_stroke)
                } else {
                    nativeAdView.setBackgroundResource(R.drawable.bg_native)
                }
                (host as EditToolsFragment).binding.frameRoot.removeAllViews()
                (host as EditToolsFragment).binding.frameRoot.addView(adLayout)
                // Binding runs after the old children are removed and the new view is attached, so
                // only the fresh view shows this ad.
                AdManagerProvider.getInstance().bindNativeAd(nativeAd, nativeAdView)
            }
            5 -> {
                (host as SettingsFragment).showNativeAd(nativeAd)
            }
            6 -> {
                (host as OnBoardingActivity).isAdRequested = false
                // Light theme uses the bottom-style layout and dark theme the top-style one; the
                // other ids only switch the background.
                val adBinding: NativeAdBinding = if (!ActivityHelper.isDarkTheme()) {
                    NativeAdBinding.inflateNativeBot(
                        LayoutInflater.from(host as OnBoardingActivity)
                    )
                } else {
                    NativeAdBinding.inflateNativeTopNew(
                        LayoutInflater.from(host as OnBoardingActivity)
                    )
                }
                (host as OnBoardingActivity).binding.flNative.removeAllViews()
                (host as OnBoardingActivity).binding.flNative.addView(adBinding.root)
                // The binding's root must be a NativeAdView for this cast to succeed.
                AdManagerProvider.getInstance().bindNativeAd(nativeAd, adBinding.root as NativeAdView)
            }
            7 -> {
                (host as OneFilePickerActivity).showNativeAd(nativeAd)
            }
            8 -> {
                // For this host, the theme picks between two different layouts rather than between
                // two backgrounds.
                val adLayout = LayoutInflater.from(host as PermissionActivity).inflate(
                    if (ActivityHelper.isDarkTheme()) R.layout.ads_native_top_new else R.layout.layout_native_down,
                    null
                )
                val nativeAdView = adLayout as NativeAdView
                (host as PermissionActivity).binding.adContainer.removeAllViews()
                (host as PermissionActivity).binding.adContainer.addView(nativeAdView)
                AdManagerProvider.getInstance().bindNativeAd(nativeAd, nativeAdView)
            }
            9 -> {
                // The background goes on adUnitContent, while adView is what is added to rlNative
                // and bound.
                val adBinding = NativeAdBinding.inflateNativeBotHorizontalMediaRight(
                    LayoutInflater.from(host as AudioSettingActivity)
                )
                if (ActivityHelper.isDarkTheme()) {
                    adBinding.adUnitContent.setBackgroundResource(
                        R.drawable.bg_native_no_stroke
                    )
                } else {
                    adBinding.adUnitContent.setBackgroundResource(
                        R.drawable.bg_native
                    )
                }
                (host as AudioSettingActivity).binding.rlNative.visible()
                (host as AudioSettingActivity).binding.rlNative.removeAllViews()
                (host as AudioSettingActivity).binding.rlNative.addView(adBinding.adView)
                AdManagerProvider.getInstance().bindNativeAd(nativeAd, adBinding.adView)
            }
            else -> {
                // Any id outside 0 to 9 reaches this branch and is handled like id 9, but for
                // VideoSettingActivity.
                val adBinding = NativeAdBinding.inflateNativeBotHorizontalMediaRight(
                    LayoutInflater.from(host as VideoSettingActivity)
                )
                if (ActivityHelper.isDarkTheme()) {
                    adBinding.adUnitContent.setBackgroundResource(
                        R.drawable.bg_native_no_stroke
                    )
                } else {
                    adBinding.adUnitContent.setBackgroundResource(
                        R.drawable.bg_native
                    )
                }
                (host as VideoSettingActivity).binding.rlNative.visible()
                (host as VideoSettingActivity).binding.rlNative.removeAllViews()
                (host as VideoSettingActivity).binding.rlNative.addView(adBinding.adView)
                AdManagerProvider.getInstance().bindNativeAd(nativeAd, adBinding.adView)
            }
        }
    }
}
