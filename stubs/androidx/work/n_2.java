package androidx.work;

import android.util.Log;

import app.threading.ErrorHandler;

/**
 * Stand-in for a shrinker-merged class; only the kind the project's app.threading files build: mode 13,
 * Glide's executor error strategy that logs what a task threw.
 */
public final class n_2 implements ErrorHandler {
    public final int mode;

    public n_2(int mode) {
        this.mode = mode;
    }

    @Override
    public void handleError(Throwable throwable) {
        if (throwable != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }
}
