package app.preference;

import android.widget.SeekBar;

// import app.imageedit.fragment.AdLoader; // restored with #12 (the image editor's paint panel)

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
        // restored with #12: AdLoader (the image editor's paint panel) is not in the build yet.
        /*
        AdLoader adLoader = (AdLoader) target;
        adLoader.paintView.setPaintStrokeWidth(progress);
        adLoader.paintView.setPaintStrokeColor(adLoader.strokeColor);
        adLoader.refreshStroke();
        */
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
