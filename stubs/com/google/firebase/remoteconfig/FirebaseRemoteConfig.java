package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config. There is no server: every fetch completes as failed (as
 * when offline), so nothing is ever activated and each getter answers the app's default (set with
 * setDefaultsAsync / setDefaults) or else the type's default (false, 0, ""). Task listeners run
 * on the main looper. {@code a()} is activate(), {@code b(key)} getBoolean(key), {@code h} the
 * parameter handler.
 */
public final class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    /** The parameter handler: {@code h.c} activated values (always empty), {@code h.d} defaults. */
    public final ConfigGetParameterHandler h = new ConfigGetParameterHandler(
            new ConcurrentHashMap<String, String>(), new ConcurrentHashMap<String, String>());

    private FirebaseRemoteConfig() {
    }

    /**
     * Works without FirebaseApp; the library's getInstance goes through FirebaseApp.getInstance
     * and throws when no default app exists.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Fails, as a fetch does offline. */
    public Task<Void> fetch() {
        return Tasks.forException(offline());
    }

    /** Fails, as a fetch does offline. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(offline());
    }

    /** Fails, as a fetch does offline; nothing is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(offline());
    }

    /** activate(), as called by the app: nothing was fetched, so nothing changes (result false). */
    public Task<Boolean> a() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public Task<Boolean> activate() {
        return a();
    }

    /** getBoolean(key), as called by the app. */
    public boolean b(String key) {
        String v = h.c.get(key);
        if (v != null) {
            if (TRUE.matcher(v).matches()) return true;
            if (FALSE.matcher(v).matches()) return false;
        }
        v = h.d.get(key);
        if (v != null) {
            if (TRUE.matcher(v).matches()) return true;
            if (FALSE.matcher(v).matches()) return false;
        }
        return false;
    }

    public boolean getBoolean(String key) {
        return b(key);
    }

    public long getLong(String key) {
        Long v = ConfigGetParameterHandler.c(h.c, key);
        if (v == null) v = ConfigGetParameterHandler.c(h.d, key);
        return v == null ? 0L : v;
    }

    public String getString(String key) {
        String v = h.c.get(key);
        if (v == null) v = h.d.get(key);
        return v == null ? "" : v;
    }

    /** Sets the defaults from a map (values are stored as strings). */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        // The defaults are stored before this returns, while the library writes them in the
        // background and completes its task later.
        putDefaults(defaults);
        return Tasks.forResult(null);
    }

    /**
     * Sets the defaults from an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}; fails if
     * FirebaseApp was not initialised or the resource cannot be read.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            putDefaults(readXmlDefaults(resourceId));
            return Tasks.forResult(null);
        } catch (Exception e) {
            // The library logs an XML parse error and keeps the entries read so far; here the task
            // fails and the earlier defaults stay.
            return Tasks.forException(e);
        }
    }

    public void setDefaults(Map<String, Object> defaults) {
        setDefaultsAsync(defaults);
    }

    public void setDefaults(int resourceId) {
        setDefaultsAsync(resourceId);
    }

    private void putDefaults(Map<String, ?> defaults) {
        h.d.clear();
        if (defaults == null) return;
        for (Map.Entry<String, ?> e : defaults.entrySet()) {
            if (e.getKey() == null || e.getValue() == null) continue;
            // A byte[] value becomes its array text here, where the library decodes it into a
            // string.
            h.d.put(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    private static Map<String, String> readXmlDefaults(int resourceId) throws Exception {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Map<String, String> result = new ConcurrentHashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (ev == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) result.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return result;
    }

    private static Exception offline() {
        // An IOException here; the library fails a fetch with a FirebaseRemoteConfigException
        // subclass.
        return new IOException("Remote Config stand-in: there is no server, the fetch failed as when offline.");
    }
}
