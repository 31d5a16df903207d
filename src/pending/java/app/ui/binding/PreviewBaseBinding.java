package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds twelve preview views: a card, a player, a thumbnail, six icons, a frame and two text
 * views.
 */
public abstract class PreviewBaseBinding extends e_2 {

    public static final int defaultIndex = 0;
    public final CardView cardView;
    public final PlayerView playerView;
    public final AppCompatImageView backIcon;
    public final RoundedImageView thumbnailImage;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView editIcon;
    public final AppCompatImageView deleteIcon;
    public final AppCompatImageView tickIcon;
    public final AppCompatImageView closeIcon;
    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final TextView durationText;

    public PreviewBaseBinding(Object arg0, View arg1, CardView cardView, PlayerView playerView, AppCompatImageView backIcon, RoundedImageView thumbnailImage, AppCompatImageView shareIcon, AppCompatImageView editIcon, AppCompatImageView deleteIcon, AppCompatImageView tickIcon, AppCompatImageView closeIcon, FrameLayout frameLayout, TextView titleText, TextView durationText) {
        // Passes the view, defaultIndex (0) and the object, in the reverse order of this
        // constructor's first two parameters; fields are set only after the superclass constructor
        // returns.
        super(arg1, defaultIndex, arg0);
        this.cardView = cardView;
        this.playerView = playerView;
        this.backIcon = backIcon;
        this.thumbnailImage = thumbnailImage;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.tickIcon = tickIcon;
        this.closeIcon = closeIcon;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.durationText = durationText;
    }
}
