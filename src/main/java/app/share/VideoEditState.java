/*
 * Eleven constants naming video-edit states, from LOADING through FAILED and SHOW_PREVIEW, with no
 * fields.
 */
package app.share;

public enum VideoEditState {
    LOADING,
    LOAD_RESOLUTION,
    UPDATE_RESOLUTION,
    SET_PLAYER,
    SEEK_TO_POSITION,
    UPDATE_SLIDER_VALUE,
    UPDATE_SLIDER_VALUE_TO,
    UPDATE_OUTPUT_SIZE,
    CANCEL,
    FAILED,
    SHOW_PREVIEW;

    private VideoEditState() {
    }
}
