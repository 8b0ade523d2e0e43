/*
 * Writes one boolean into the given preferences in a single edit; apply saves it asynchronously.
 */
package app.common;

import android.content.SharedPreferences;

/**
 * Small helpers for writing preferences.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static void putBooleanAndApply(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
