package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler. Field {@code c} holds the
 * activated values (always empty here: no fetch ever succeeds), {@code d} the defaults set by the
 * app; both map keys to string values.
 */
public final class ConfigGetParameterHandler {
    /**
     * Plain maps here, with c never filled by a fetch; Firebase's handler instead reads activated
     * and default values through its config cache clients.
     */
    public final Map<String, String> c;
    public final Map<String, String> d;

    public ConfigGetParameterHandler(Map<String, String> activated, Map<String, String> defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /** The value of {@code key} in {@code cache} as a Long, or null if absent or not a number. */
    public static Long c(Map<String, String> cache, String key) {
        if (cache == null || key == null) return null;
        String value = cache.get(key);
        if (value == null) return null;
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The configs held by {@code cache} (passed to the activation listeners). */
    public static Map<String, String> b(Map<String, String> cache) {
        return cache;
    }

    /** Calls the activation listeners: there are none here. */
    public void a(String key, Map<String, String> configs) {
    }

    /** Logs that no value of {@code type} exists for {@code key}. */
    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
