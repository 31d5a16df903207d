/*
 * Four load states; NAVIGATE sits beside loading, success and failure.
 */
package app.state;

public enum LoadState {
    LOADING,
    SUCCESS,
    FAILED,
    NAVIGATE;

    LoadState() {
    }
}
