package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingBase;
import androidx.viewpager2.widget.ViewPager2;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/**
 * Holds the player screen views as ten final fields, each assigned once.
 */
public abstract class PlayerBaseBinding extends BindingBase {

    public static final int sDefaultIndex = 0;
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageView imgViewBack;
    @NonNull
    public final AppCompatImageView imgViewDelete;
    @NonNull
    public final AppCompatImageView imgViewEdit;
    @NonNull
    public final AppCompatImageView imgViewShare;
    @NonNull
    public final ConstraintLayout controlLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    public static PlayerBaseBinding inflate(LayoutInflater inflater) {
        return (PlayerBaseBinding) BindingBase.n(inflater, R.layout.activity_photo_view, null, false, null);
    }

    /**
     * divider comes after both constraint layouts, unlike the field order. Four image views and
     * two layouts are adjacent, so keep back, next, play, more, then control before info.
     */
    public PlayerBaseBinding(Object bindingComponent, View root, RelativeLayout rootLayout
            , AppCompatImageView imageBack, AppCompatImageView imageNext, AppCompatImageView imagePlay, AppCompatImageView imageMore
            , ConstraintLayout controlLayout, ConstraintLayout infoLayout, View divider, TextView titleText, ViewPager2 viewPager) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.imgViewBack = imageBack;
        this.imgViewDelete = imageNext;
        this.imgViewEdit = imagePlay;
        this.imgViewShare = imageMore;
        this.controlLayout = controlLayout;
        this.infoLayout = infoLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
