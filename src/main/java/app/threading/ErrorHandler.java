package app.threading;

import androidx.work.n_2;

public interface ErrorHandler {
    /**
     * One shared default instance, created when the interface initializes.
     */
    n_2 DEFAULT_HANDLER = new n_2(13);

    void handleError(Throwable throwable);
}
