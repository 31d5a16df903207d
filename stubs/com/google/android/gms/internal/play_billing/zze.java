package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

/** Stand-in for Play Billing's helpers: the response code an intent carries (6, an error, when none) and a warning log. */
public final class zze {
    public static Result zzf(Intent intent, String tag) {
        return new Result(intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    public static final class Result {
        public final int a;

        public Result(int a) {
            this.a = a;
        }
    }
}
