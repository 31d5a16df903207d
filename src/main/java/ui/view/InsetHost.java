/*
 * Views implementing this take four inset sizes and a colour for them.
 */
package ui.view;

public interface InsetHost {
    void setInsets(int left, int top, int right, int bottom);
    void setInsetColor(int color);
}
