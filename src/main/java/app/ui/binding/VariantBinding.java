/*
 * One view binding shared by layouts with different root types. variant records which one, and
 * getRoot uses it to cast the root to RelativeLayout for 0, leave it as View for 1, or cast it to
 * ConstraintLayout for any other value. The general constructor takes the variant as given,
 * inflate builds the popup menu with variant 1, and the second constructor fixes variant 2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class VariantBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Picks the cast in getRoot and is set once by the constructor.
     */
    public final int variant;
    public final View firstView;

    public final View root;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    public VariantBinding(View root, View firstView, View secondView, View thirdView, View fourthView, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                // Throws ClassCastException if a variant 0 binding was built over a root that is
                // not a RelativeLayout.
                return (RelativeLayout) this.root;
            case 1:
                return this.root;
            default:
                // Every variant other than 0 and 1, including 2 from the second constructor, lands
                // here.
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * The popup menu of a video row: its share, compress, rename and delete rows are the first to
     * fourth views.
     */
    public static VariantBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        View root = inflater.inflate(com.dravelor.videorecorder.videoeditor.recorder.pro.R.layout.popup_video_menu, parent, attach);
        // findViewById returns null for any id missing from the layout, and that field would then
        // be null.
        return new VariantBinding(root, root.findViewById(com.dravelor.videorecorder.videoeditor.recorder.pro.R.id.linearShare),
                root.findViewById(com.dravelor.videorecorder.videoeditor.recorder.pro.R.id.linearCompress),
                root.findViewById(com.dravelor.videorecorder.videoeditor.recorder.pro.R.id.linearRename),
                root.findViewById(com.dravelor.videorecorder.videoeditor.recorder.pro.R.id.linearDelete), 1);
    }

    public VariantBinding(ConstraintLayout constraintLayout, Guideline guideline, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        this.variant = 2;
        this.root = constraintLayout;
        // Views go to fields by role: the guideline and image fill the third and fourth views, and
        // the two texts fill the first and second.
        this.thirdView = guideline;
        this.fourthView = appCompatImageView;
        this.firstView = textView;
        this.secondView = textView2;
    }
}
