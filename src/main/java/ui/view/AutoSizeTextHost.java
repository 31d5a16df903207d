/*
 * Setters a text view implements to configure automatic text sizing: mode, size bounds and step.
 */
package ui.view;

import carbon.widget.AutoSizeTextMode;

public interface AutoSizeTextHost {
    void setAutoSizeText(AutoSizeTextMode config);
    void setMinTextSize(float minSize);
    void setMaxTextSize(float maxSize);
    void setAutoSizeStepGranularity(float granularity);
}
