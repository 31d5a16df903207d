/*
 * Selection choices: none, a single item, or multiple items at once.
 */
package ui.view;

public enum SelectionMode {
    NONE,
    SINGLE,
    MULTI
}
