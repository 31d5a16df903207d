package logging;

import android.util.Log;

/** Stand-in for the image loader library's log helper. */
public final class Logger {
    public static void debug(String format, Object... args) {
        Log.d("ImageLoader", String.format(format, args));
    }

    public static void error(Throwable e) {
        Log.e("ImageLoader", String.valueOf(e.getMessage()), e);
    }
}
