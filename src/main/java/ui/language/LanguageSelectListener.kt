/*
 * Reacts to a language pick. On the first pick it reveals the tick button and decides whether to
 * show the native ad area, using either the ad preloaded in AdSettings or one requested from
 * AdManagerProvider. Every pick then stores the picked LanguageModel as the activity's
 * selectedLanguage, which ClickHandler reads on confirm.
 */
package ui.language

import android.view.View
import com.nlbn.ads.util.AdManagerProvider
import com.nlbn.ads.util.ConsentHelper
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language.LanguageActivity
import app.callbacks.AdSettings
import model.LanguageModel
import extensions.hide
import extensions.show
import app.callback.PhotoSelectionCallback
import ui.file_picker.ActivityHelper

class LanguageSelectListener(
    private val activity: LanguageActivity
) : PhotoSelectionCallback {

    override fun onItemSelected(position: Int, ob: Any) {
        val binding = activity.binding

        // check selection state of tick icon
        if (binding.ivTick.visibility != View.VISIBLE) {
            // Because ivTick is now visible, later picks skip this block and only update the
            // selection.
            binding.ivTick.show()

            val adSettings = AdSettings
            val connected = ActivityHelper.isNetworkAvailable(activity)

            // An ad appears only when online, AdSettings is enabled and ConsentHelper.getInstance(activity).canRequestAds() is
            // true; otherwise the ad area stays hidden.
            if (connected && adSettings.nativeLanguageSelectEnabled && ConsentHelper.getInstance(activity).canRequestAds()) {
                // load or use preloaded native ad
                binding.rlNative.show()
                // A preloaded ad is shown directly, with no new request made.
                val preloaded = adSettings.nativeLanguageSelectAd
                if (preloaded != null) {
                    activity.showNativeAd(preloaded)
                } else {
                    // The loaded ad arrives in NativeAdCallback.onNativeAdLoaded; type 1 sends it
                    // to showNativeAd, the same method used for a preloaded ad.
                    AdManagerProvider.getInstance()
                        .loadNativeAd(
                            activity,
                            NativeAdCallback(activity, 1),
                            activity.getString(R.string.native_language_select)
                        )
                }
            } else {
                binding.rlNative.hide()
            }
        }

        // This cast throws a ClassCastException if the callback is given anything other than a
        // LanguageModel.
        activity.selectedLanguage = ob as LanguageModel
    }
}
