package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Facebook Audience Network stand-in: reports a load failure ("no fill")
 * asynchronously on the main looper.
 */
final class FailLater {
    private FailLater() {
    }

    static void post(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(ad, AdError.noFill());
            }
        });
    }
}
