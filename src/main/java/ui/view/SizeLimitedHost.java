/*
 * Getters and setters for a view's maximum width and height limits.
 */
package ui.view;

public interface SizeLimitedHost {
    int getMaxWidth();
    void setMaxWidth(int maxWidth);
    int getMaxHeight();
    void setMaxHeight(int maxHeight);
}
