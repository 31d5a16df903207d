package app.preference;

import android.widget.SeekBar;

import app.imageedit.fragment.AdLoader;

/**
 * target must be an AdLoader; the cast runs on every progress change.
 */
public final class SeekBarPreferenceListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;

    public SeekBarPreferenceListener(Object target) {
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic changes also set width, reapply color, then
        // refresh.
        AdLoader adLoader = (AdLoader) target;
        adLoader.paintView.setPaintStrokeWidth(progress);
        adLoader.paintView.setPaintStrokeColor(adLoader.strokeColor);
        adLoader.refreshStroke();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
