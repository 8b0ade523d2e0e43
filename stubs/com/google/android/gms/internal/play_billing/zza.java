package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Stand-in for Play Billing's internal logger: {@code b(tag, msg)} logs a warning. */
public final class zza {
    private zza() {
    }

    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }
}
