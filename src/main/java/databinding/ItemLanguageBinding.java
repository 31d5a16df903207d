package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

/** View binding of item_language, built by ui.language.LanguageAdapter. */
public final class ItemLanguageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView animationTap;
    public final ConstraintLayout layoutItem;
    public final RoundedImageView ivFlag;
    public final AppCompatImageView ivSelect;
    public final TextView tvDes;
    public final TextView tvName;

    public ItemLanguageBinding(ConstraintLayout rootView, LottieAnimationView animationTap, ConstraintLayout layoutItem,
                               RoundedImageView ivFlag, AppCompatImageView ivSelect, TextView tvDes, TextView tvName) {
        this.rootView = rootView;
        this.animationTap = animationTap;
        this.layoutItem = layoutItem;
        this.ivFlag = ivFlag;
        this.ivSelect = ivSelect;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
