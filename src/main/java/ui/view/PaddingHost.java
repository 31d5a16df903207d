/*
 * Views implementing this accept left, top, right and bottom padding in one call.
 */
package ui.view;

public interface PaddingHost {
    void applyPadding(int left, int top, int right, int bottom);
}
