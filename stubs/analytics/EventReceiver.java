package analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' analytics event receiver. */
public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
