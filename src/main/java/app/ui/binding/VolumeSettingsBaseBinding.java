package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingBase;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The volume panel of the video editor: its clips, the volume slider with its value, and the
 * back, done and play buttons.
 */
public abstract class VolumeSettingsBaseBinding extends BindingBase {
    public final ConstraintLayout ctlTime;
    public final AppCompatImageView imgViewVolume;
    public final AppCompatImageView ivAction;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivTick;
    public final RecyclerView recyclerView;
    public final Slider slider;
    public final SwitchMaterial switchVolume;
    public final TextView tvDuration;
    public final carbon.widget.TextView valueText;

    public VolumeSettingsBaseBinding(Object bindingComponent, View root, ConstraintLayout ctlTime, AppCompatImageView imgViewVolume,
            AppCompatImageView ivAction, AppCompatImageView ivBack, AppCompatImageView ivTick, RecyclerView recyclerView, Slider slider,
            SwitchMaterial switchVolume, TextView tvDuration, carbon.widget.TextView valueText) {
        super(root, 0, bindingComponent);
        this.ctlTime = ctlTime;
        this.imgViewVolume = imgViewVolume;
        this.ivAction = ivAction;
        this.ivBack = ivBack;
        this.ivTick = ivTick;
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.switchVolume = switchVolume;
        this.tvDuration = tvDuration;
        this.valueText = valueText;
    }
}
