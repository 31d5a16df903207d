package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

/**
 * Holds four tabs, each with an icon, a container layout and a title, as twelve final fields.
 */
public abstract class TabBarBaseBinding extends e_2 {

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
     * runs videos, images, edit, settings. The twelve share only three types, so a swap compiles
     * silently.
     */
    public TabBarBaseBinding(Object bindingComponent, View root, AppCompatImageView imageVideos
        , AppCompatImageView imageImages
        , AppCompatImageView imageEdit
        , AppCompatImageView imageSettings
        , ConstraintLayout layoutVideos, ConstraintLayout layoutImages, ConstraintLayout layoutEdit, ConstraintLayout layoutSettings
        , TextView titleVideos, TextView titleImages, TextView titleEdit, TextView titleSettings) {
        super(root, 0, bindingComponent);
        this.imageVideos = imageVideos;
        this.imageImages = imageImages;
        this.imageEdit = imageEdit;
        this.imageSettings = imageSettings;
        this.layoutVideos = layoutVideos;
        this.layoutImages = layoutImages;
        this.layoutEdit = layoutEdit;
        this.layoutSettings = layoutSettings;
        this.titleVideos = titleVideos;
        this.titleImages = titleImages;
        this.titleEdit = titleEdit;
        this.titleSettings = titleSettings;
    }
}
