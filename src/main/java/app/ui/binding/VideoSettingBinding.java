/*
 * Settings-screen base that stores eleven views a subclass passes in, and leaves the root and
 * component to SettingsBaseBinding's constructor. It holds no logic. Each of the three picker rows
 * is a carbon.widget.LinearLayout paired with the TextView that shows its value, while ll is the
 * platform LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Video settings screen (activity_video_setting): the back button, the three picker rows with their
 * value texts inside ll, the save button and the native ad area. Fields are named after their views.
 */
public abstract class VideoSettingBinding extends SettingsBaseBinding {
    public static final int layoutVersion = 0;
    public final TextView tvSave;
    public final carbon.widget.LinearLayout linearResolution;
    public final TextView tvResolutionValue;
    public final carbon.widget.LinearLayout linearQuality;
    public final TextView tvQualityValue;
    public final carbon.widget.LinearLayout linearFps;
    public final TextView tvFpsValue;
    public final ImageView imgBtnBack;
    public final LinearLayout ll;
    public final RelativeLayout rlNative;
    public final FrameLayout adContainer;

    /**
     * Views are stored as given, in field order, so a subclass passing them by position must keep
     * that order; nothing checks for null.
     */
    public VideoSettingBinding(Object component, View root, TextView tvSave, carbon.widget.LinearLayout linearResolution, TextView tvResolutionValue, carbon.widget.LinearLayout linearQuality, TextView tvQualityValue, carbon.widget.LinearLayout linearFps, TextView tvFpsValue, ImageView imgBtnBack, LinearLayout ll, RelativeLayout rlNative, FrameLayout adContainer) {
        // SettingsBaseBinding receives only the component and the root, so none of these views
        // pass through it.
        super(component, root);
        this.tvSave = tvSave;
        this.linearResolution = linearResolution;
        this.tvResolutionValue = tvResolutionValue;
        this.linearQuality = linearQuality;
        this.tvQualityValue = tvQualityValue;
        this.linearFps = linearFps;
        this.tvFpsValue = tvFpsValue;
        this.imgBtnBack = imgBtnBack;
        this.ll = ll;
        this.rlNative = rlNative;
        this.adContainer = adContainer;
    }
}
