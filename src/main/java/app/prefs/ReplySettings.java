/*
 * Wraps the app-private SharedPreferences file, named after the app name resource, and exposes
 * typed getters and setters for the auto-reply options. The preferences handle and the shared
 * instance are both static, so each constructor call replaces the handle that every instance
 * reads. Callers create the instance lazily, either through Companion.getInstance or through the
 * same null check in the listener service. They must do this before any getter runs, because the
 * getters read the static handle directly.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.karumi.dexter.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReplySettings {

    public static SharedPreferences preferences;

    public static ReplySettings instance;

    public final boolean isAutoReply() {
        return preferences.getBoolean("AutoReply", false);
    }

    public final void setAutoReply(boolean en) {
        preferences.edit().putBoolean("AutoReply", en).apply();
    }

    public final String getAutoReplyApps() {
        // Returns null until a value is stored; the listener service then keeps whatever rule list
        // it already has.
        return preferences.getString("autoReplyApps", null);
    }

    public final String getAutoReplyText() {
        return preferences.getString("autoReplyText", "");
    }

    public final boolean isBotReply() {
        return preferences.getBoolean("botReply", false);
    }

    public final String getContacts() {
        return preferences.getString("contacts", "Everyone");
    }

    /**
     * The primitive lookup is autoboxed, so this never returns null.
     */
    public final Boolean isGroupReply() {
        return preferences.getBoolean("groupReply", false);
    }

    public final String getGroupReplyType() {
        return preferences.getString("groupReplyType", "All Groups");
    }

    /**
     * A placement key that was never written reads as enabled.
     */
    public final boolean isEnabledFor(String placement) {
        return preferences.getBoolean(placement, true);
    }

    public final void setEnabledFor(String placement, boolean z) {
        preferences.edit().putBoolean(placement, z).apply();
    }

    public final int getSentMessageCount() {
        return preferences.getInt("sentMessageCount", 0);
    }

    public final void setServiceRunning(boolean en) {
        preferences.edit().putBoolean("isServiceRunning", en).apply();
    }

    public final boolean isServiceRunning() {
        return preferences.getBoolean("isServiceRunning", false);
    }

    public ReplySettings(Context context, DefaultConstructorMarker mine) {
        // Assigns the static field, so one handle is shared by the whole process; the marker
        // argument is not read.
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), context.MODE_PRIVATE);
    }

    public ReplySettings(Context context) {
        this(context, null);
    }

    public static ReplySettings getInstance() {
        return instance;
    }

    public static void setInstance(ReplySettings settings) {
        instance = settings;
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static final class Companion {
        public Companion() {
        }

        public static final ReplySettings getInstance(Context context) {
            // Also rebuilds when only the handle is null, so instance and preferences are always
            // set together.
            if (instance == null || preferences == null) {
                instance = new ReplySettings(context, null);
            }
            return instance;
        }
    }

}
