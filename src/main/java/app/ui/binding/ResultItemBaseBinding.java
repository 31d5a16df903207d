package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BindingBase;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Keeps the eight views of a result item; a subclass supplies each one by position.
 */
public abstract class ResultItemBaseBinding extends BindingBase {

    public static final int defaultIndex = 0;
    public final FrameLayout adsContainer;
    public final ImageView playButton;
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final ImageView shareButton;
    public final ImageView closeButton;
    public final ShapeableImageView thumbnail;
    public final TextView fileNameText;

    public ResultItemBaseBinding(Object arg0, View arg1, FrameLayout adsContainer, ImageView playButton, ImageView deleteButton, ImageView editButton, ImageView shareButton, ImageView closeButton, ShapeableImageView thumbnail, TextView fileNameText) {
        // defaultIndex is 0; the view and the object swap places relative to this constructor's
        // parameters.
        super(arg1, defaultIndex, arg0);
        this.adsContainer = adsContainer;
        this.playButton = playButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.thumbnail = thumbnail;
        this.fileNameText = fileNameText;
    }
}
