package app.imageedit.fragment;

import android.graphics.Color;

import com.xinlan.imageeditlibrary.view.CustomPaintView;

/**
 * The image editor's paint panel: its seek bar (SeekBarPreferenceListener) gives paintView the
 * brush width and reapplies strokeColor. The editor's menu offers no paint tool, so nothing opens
 * it yet.
 */
public class PaintFragment extends EditImageFragment {
    public CustomPaintView paintView;
    /**
     * This is the brush colour until something sets another one.
     */
    public int strokeColor = Color.RED;

    /** Redraws the paint layer with the brush it now has. */
    public void refreshStroke() {
        // invalidate only schedules a redraw, and it must be called on the main thread.
        paintView.invalidate();
    }
}
