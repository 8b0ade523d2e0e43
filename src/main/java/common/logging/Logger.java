/*
 * Static helpers that write to logcat under the tag "Ads": logError at error level, logFailure at
 * warning level, each with the throwable's stack trace.
 */
package common.logging;

import android.util.Log;

/**
 * Logs the ad SDK calls that fail.
 */
public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logFailure(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
