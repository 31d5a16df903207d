/*
 * Callback receiving the chosen color as an int value.
 */
package editor;

public interface ColorSelectListener
{
	void onColorSelected(int color);
}
