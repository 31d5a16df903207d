/*
 * Inflates activity_record_success with no parent and resolves its seven views by id once, in the
 * private constructor, so inflate is the only way to get one. The fields never change after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** View binding of activity_record_success: the recording's thumbnail, name and buttons. */
public final class ActivityRecordSuccessBinding implements ViewBinding {
    private final View rootView;
    /**
     * All six image views are found in the constructor; any id the layout lacks leaves its field
     * null.
     */
    public final ImageView imgViewClose, imgViewThumbnail, imgViewDelete, imgViewEdit, imgViewShare, imgViewPlay;
    public final TextView fileNameText;

    private ActivityRecordSuccessBinding(View root) {
        rootView = root;
        imgViewClose = root.findViewById(R.id.imgViewClose);
        imgViewThumbnail = root.findViewById(R.id.imgViewThumbnail);
        imgViewDelete = root.findViewById(R.id.imgViewDelete);
        imgViewEdit = root.findViewById(R.id.imgViewEdit);
        imgViewShare = root.findViewById(R.id.imgViewShare);
        imgViewPlay = root.findViewById(R.id.imgViewPlay);
        fileNameText = root.findViewById(R.id.fileNameText);
    }

    /**
     * With a null parent and attach false, the root is not attached to anything, and the caller
     * must place it.
     */
    public static ActivityRecordSuccessBinding inflate(LayoutInflater inflater) {
        return new ActivityRecordSuccessBinding(inflater.inflate(R.layout.activity_record_success, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
