package androidx.work;

import android.util.Log;

import app.threading.ErrorHandler;

/**
 * Stand-in for a shrinker-merged class; only the kind the project's app.threading files build: mode 13,
 * Glide's executor error strategy that logs what a task threw.
 */
public final class ExecutorErrorLogger implements ErrorHandler {
    public final int mode;

    public ExecutorErrorLogger(int mode) {
        this.mode = mode;
    }

    /** Facebook's access token from its cached JSON. */
    public static com.facebook.AccessToken createFromJSONObject(org.json.JSONObject json) throws org.json.JSONException {
        // Only the token is read; the SDK also restores expiry and permissions.
        return new com.facebook.AccessToken(json.getString("token"));
    }

    /** Facebook's current access token, if any. */
    public static com.facebook.AccessToken getCurrentAccessToken() {
        return com.facebook.AccessTokenManager.Companion.getInstance().currentAccessToken;
    }

    /** Whether a Facebook access token is current. */
    public static boolean isCurrentAccessTokenActive() {
        return getCurrentAccessToken() != null;
    }

    @Override
    public void handleError(Throwable throwable) {
        if (throwable != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }
}
