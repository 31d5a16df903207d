/*
 * Turns seek bar progress into the paint fragment's stroke settings and then triggers a refresh;
 * touch start and stop do nothing.
 */
package app.preference;

import android.widget.SeekBar;

import app.imageedit.fragment.PaintFragment;

/**
 * target must be a PaintFragment; the cast runs on every progress change.
 */
public final class SeekBarPreferenceListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;

    public SeekBarPreferenceListener(Object target) {
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PaintFragment paintFragment = (PaintFragment) target;
        // Progress becomes the stroke width unchanged, so the width range is the bar's range. The
        // color is reapplied from strokeColor before each refresh.
        paintFragment.paintView.setPaintStrokeWidth(progress);
        paintFragment.paintView.setPaintStrokeColor(paintFragment.strokeColor);
        paintFragment.refreshStroke();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
