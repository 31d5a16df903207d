/*
 * Base binding for a five-control edit-tools screen: it holds a frame, four image views and a
 * native-ad container as final fields, each assigned unchanged from the constructor. A subclass
 * supplies the views after scanning the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class EditToolsBinding extends ViewDataBinding {

    public final FrameLayout frameRoot;
    public final AppCompatImageView ivEditCompress;
    public final AppCompatImageView ivEditImage;
    public final AppCompatImageView ivEditMerge;
    public final AppCompatImageView ivEditVideo;
    public final RelativeLayout layoutNative;

    public EditToolsBinding(Object bindingComponent, View root, FrameLayout frameRoot, AppCompatImageView ivEditCompress, AppCompatImageView ivEditImage, AppCompatImageView ivEditMerge, AppCompatImageView ivEditVideo, RelativeLayout layoutNative) {
        // Stores the references without null checks, so any argument passed as null stays null in
        // its field.
        super(root, 0, bindingComponent);

        this.frameRoot = frameRoot;
        this.ivEditCompress = ivEditCompress;
        this.ivEditImage = ivEditImage;
        this.ivEditMerge = ivEditMerge;
        this.ivEditVideo = ivEditVideo;
        this.layoutNative = layoutNative;
    }

}
