/*
 * Callback for thrown errors, with one shared default logger instance.
 */
package app.threading;

import androidx.work.ExecutorErrorLogger;

public interface ErrorHandler {
    ExecutorErrorLogger DEFAULT_HANDLER = new ExecutorErrorLogger(13);

    void handleError(Throwable throwable);
}
