package ui.view;

import g4.e_2;

/**
 * Auto-size text settings for a view; sizes and step granularity are floats.
 */
public interface AutoSizeTextHost {
    void setAutoSizeText(e_2 config);
    void setMinTextSize(float minSize);
    void setMaxTextSize(float maxSize);
    void setAutoSizeStepGranularity(float granularity);
}
