/*
 * Data-binding base for fragment_setting. It keeps twenty views that a subclass passes in: the two
 * ad frames, twelve row containers, the popup switch and five value texts. It only stores them;
 * nothing here finds the views or changes them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import carbon.widget.LinearLayout;

/** Base binding of fragment_setting, its fields named as the settings screen reads them. */
public abstract class RecordSettingsBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout adContainer;
    public final RelativeLayout layoutNativeAd;
    /**
     * These nine rows are carbon.widget.LinearLayout, while llOther, llSettings and llVideo are
     * the platform LinearLayout, so a subclass must pass each one the matching type.
     */
    public final LinearLayout linearAudio, linearCountdown, linearFaq, linearLanguage, linearPolicy, linearPopup,
            linearRate, linearShare, linearVideo;
    public final android.widget.LinearLayout llOther, llSettings, llVideo;
    public final SwitchCompat switchPopup;
    public final TextView tvAudio, tvCountdown, tvLanguage, tvSaveLocation, tvResolution;

    /**
     * Parameters follow the field order, so a subclass passing views by position must keep that
     * order; nothing checks for null.
     */
    public RecordSettingsBinding(Object bindingComponent, View view, FrameLayout adContainer, RelativeLayout layoutNativeAd,
            LinearLayout linearAudio, LinearLayout linearCountdown, LinearLayout linearFaq, LinearLayout linearLanguage,
            LinearLayout linearPolicy, LinearLayout linearPopup, LinearLayout linearRate, LinearLayout linearShare,
            LinearLayout linearVideo, android.widget.LinearLayout llOther, android.widget.LinearLayout llSettings,
            android.widget.LinearLayout llVideo, SwitchCompat switchPopup, TextView tvAudio, TextView tvCountdown,
            TextView tvLanguage, TextView tvSaveLocation, TextView tvResolution) {
        // Hands ViewDataBinding the root, 0 and the component, in the same order the other bases
        // use.
        super(view, 0, bindingComponent);
        this.adContainer = adContainer;
        this.layoutNativeAd = layoutNativeAd;
        this.linearAudio = linearAudio;
        this.linearCountdown = linearCountdown;
        this.linearFaq = linearFaq;
        this.linearLanguage = linearLanguage;
        this.linearPolicy = linearPolicy;
        this.linearPopup = linearPopup;
        this.linearRate = linearRate;
        this.linearShare = linearShare;
        this.linearVideo = linearVideo;
        this.llOther = llOther;
        this.llSettings = llSettings;
        this.llVideo = llVideo;
        this.switchPopup = switchPopup;
        this.tvAudio = tvAudio;
        this.tvCountdown = tvCountdown;
        this.tvLanguage = tvLanguage;
        this.tvSaveLocation = tvSaveLocation;
        this.tvResolution = tvResolution;
    }
}
