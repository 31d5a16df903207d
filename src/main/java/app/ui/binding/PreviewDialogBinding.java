/*
 * Built from a root that is already inflated. It looks up the ad slot and five image views by id,
 * and passes the root to ViewDataBinding with no component. It binds no variables, so the three
 * binding methods do nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** Data binding of dialog_preview (OverlayView): the menu buttons, the thumbnail and the ad slot. */
public final class PreviewDialogBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView imgViewClose, imgViewThumbnail, imgViewDelete, imgViewEdit, imgViewShare;

    public PreviewDialogBinding(View root) {
        super(root, 0, null);
        // findViewById returns null for any id the root does not hold, leaving that field null.
        adContainer = root.findViewById(R.id.adContainer);
        imgViewClose = root.findViewById(R.id.imgViewClose);
        imgViewThumbnail = root.findViewById(R.id.imgViewThumbnail);
        imgViewDelete = root.findViewById(R.id.imgViewDelete);
        imgViewEdit = root.findViewById(R.id.imgViewEdit);
        imgViewShare = root.findViewById(R.id.imgViewShare);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
