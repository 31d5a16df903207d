package clicks;

import android.view.View;
import android.widget.TextView;

import app.imageedit.fragment.BeautyFragment;
import app.imageedit.fragment.CropFragment;
import model.RatioItem;

/**
 * One click listener for the image editor panels; owner tells which: a crop ratio label selects
 * its ratio on the crop view, the beauty panel's back button drops its effect.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object owner;

    public ClickDispatcher(BeautyFragment owner) {
        this.owner = owner;
    }

    public ClickDispatcher(CropFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // For the beauty panel any click resets all its effects, and the clicked view is not
        // looked at.
        if (owner instanceof BeautyFragment) {
            ((BeautyFragment) owner).resetAll();
            return;
        }
        // Any other owner is a CropFragment, since the constructors take only these two.
        CropFragment fragment = (CropFragment) owner;
        // The old label gets the plain colour back before the clicked one takes the accent, so
        // only one label stays highlighted.
        fragment.selectedView.setTextColor(fragment.noSelection);
        fragment.selectedView = (TextView) view;
        fragment.selectedView.setTextColor(fragment.accentColor);
        // The clicked view's tag must hold a RatioItem; its ratio is fitted to the main image's
        // bitmap rectangle.
        fragment.cropView.setRatioCropRect(((RatioItem) view.getTag()).ratio, fragment.activity.mainImage.getBitmapRect());
    }
}
