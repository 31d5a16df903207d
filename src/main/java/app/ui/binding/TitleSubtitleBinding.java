/*
 * View binding for a ConstraintLayout holding a title and a subtitle; only the root is stored, and
 * getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleSubtitleBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public TitleSubtitleBinding(ConstraintLayout root, TextView titleView, TextView subtitleView) {
        this.root = root;
    }

    @Override // layout.LayoutBinding
    public final View getRoot() {
        return this.root;
    }
}
