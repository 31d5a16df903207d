/*
 * Holds the language screen's views exactly as they are passed in, with the ConstraintLayout as
 * the root that getRoot returns. It finds and inflates nothing itself, so whoever constructs it
 * must pass views from one inflated layout.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_language, built by ui.language.LanguageBindingInflater. */
public final class ActivityLanguageBinding implements ViewBinding {
    /**
     * Kept private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivTick;
    public final FrameLayout nativeAds;
    public final RecyclerView rcvLanguage;
    public final RelativeLayout rlNative;

    /**
     * Arguments are stored without checks, so a null argument stays a null field.
     */
    public ActivityLanguageBinding(ConstraintLayout rootView, AppCompatImageView ivBack, AppCompatImageView ivTick,
                                   FrameLayout nativeAds, RecyclerView rcvLanguage, RelativeLayout rlNative) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivTick = ivTick;
        this.nativeAds = nativeAds;
        this.rcvLanguage = rcvLanguage;
        this.rlNative = rlNative;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
