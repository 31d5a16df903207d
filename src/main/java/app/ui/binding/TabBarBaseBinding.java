package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingBase;

/**
 * Holds four tabs, each with an icon, a container layout and a title, as twelve final fields.
 */
public abstract class TabBarBaseBinding extends BindingBase {

    // views
    @NonNull
    public final AppCompatImageView imageVideos;
    @NonNull
    public final AppCompatImageView imageImages;
    @NonNull
    public final AppCompatImageView imageEdit;
    @NonNull
    public final AppCompatImageView imageSettings;
    @NonNull
    public final ConstraintLayout layoutVideos;
    @NonNull
    public final ConstraintLayout layoutImages;
    @NonNull
    public final ConstraintLayout layoutEdit;
    @NonNull
    public final ConstraintLayout layoutSettings;
    @NonNull
    public final TextView titleVideos;
    @NonNull
    public final TextView titleImages;
    @NonNull
    public final TextView titleEdit;
    @NonNull
    public final TextView titleSettings;

    /**
     * Parameters are grouped by kind: four images, then four layouts, then four titles. Each group
     * runs edit, images, settings, videos, the order of the ids the Impl maps. The twelve share only three types, so a swap compiles
     * silently.
     */
    public TabBarBaseBinding(Object bindingComponent, View root, AppCompatImageView imageEdit
        , AppCompatImageView imageImages
        , AppCompatImageView imageSettings
        , AppCompatImageView imageVideos
        , ConstraintLayout layoutEdit, ConstraintLayout layoutImages, ConstraintLayout layoutSettings, ConstraintLayout layoutVideos
        , TextView titleEdit, TextView titleImages, TextView titleSettings, TextView titleVideos) {
        super(root, 0, bindingComponent);
        this.imageEdit = imageEdit;
        this.imageImages = imageImages;
        this.imageSettings = imageSettings;
        this.imageVideos = imageVideos;
        this.layoutEdit = layoutEdit;
        this.layoutImages = layoutImages;
        this.layoutSettings = layoutSettings;
        this.layoutVideos = layoutVideos;
        this.titleEdit = titleEdit;
        this.titleImages = titleImages;
        this.titleSettings = titleSettings;
        this.titleVideos = titleVideos;
    }
}
