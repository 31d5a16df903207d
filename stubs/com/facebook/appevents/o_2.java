package com.facebook.appevents;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for a shrinker-merged class; the project's concurrent.dispatch.NoopDispatcher only extends it;
 * the editors call its toast helpers.
 */
public class o_2 {
    public static void y(int message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void z(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
