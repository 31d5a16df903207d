package ui.language

import android.view.View
import com.nlbn.ads.util.o_2
import com.nlbn.ads.util.x_2
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language.LanguageActivity
import app.callbacks.ActionTimer
import model.LanguageModel
import network.NetworkUtils
import visibility.IoUtils
import callback.PhotoSelectionCallback

class LanguageSelectListener(
    private val activity: LanguageActivity
) : PhotoSelectionCallback {

    /**
     * Runs on every row tap and stores the tapped language on the activity.
     */
    override fun onItemSelected(position: Int, ob: Any) {
        val binding = activity.binding

        // check selection state of tick icon
        if (binding.ivTick.visibility != View.VISIBLE) {
            IoUtils.show(binding.ivTick)

            val timer = ActionTimer
            val connected = NetworkUtils.isConnected(activity)

            // An ad appears only when online, ActionTimer is enabled and x_2.f(activity).c() is
            // true; otherwise the ad area stays hidden.
            if (connected && timer.isEnabled && x_2.f(activity).c()) {
                // load or use preloaded native ad
                IoUtils.show(binding.rlNative)
                val preloaded = timer.nativeAd
                // Reuses a preloaded ad when present; otherwise loads one through a type 1
                // callback, which also goes to showNativeAd.
                if (preloaded != null) {
                    activity.showNativeAd(preloaded)
                } else {
                    o_2.i()
                        .t(
                            activity,
                            NativeAdCallback(activity, 1),
                            activity.getString(R.string.native_language_select)
                        )
                }
            } else {
                IoUtils.hide(binding.rlNative)
            }
        }

        // Throws ClassCastException for anything other than a LanguageModel. ClickHandler reads
        // this value when confirming.
        activity.selectedLanguage = ob as LanguageModel
    }
}
