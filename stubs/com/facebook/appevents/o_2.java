package com.facebook.appevents;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for a shrinker-merged class; the project's concurrent.dispatch.NoopDispatcher only extends it,
 * and the app's screens call its toast helper y.
 */
public class o_2 {
    /** Shows the string resId as a short toast. */
    public static void y(int resId, Context context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
