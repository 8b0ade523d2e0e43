/*
 * Observes the list of apps chosen for auto-reply. Each change is written as JSON to shared
 * preferences under "autoReplyApps" and then passed to the list adapter, so storage and display
 * follow the same update.
 */
package app.listeners;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.lanrivia.Whats.Auto.Reply.app.ui.ApplicationsListActivity;
import app.adapter.AppListAdapter;
import app.prefs.ReplySettings;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public final class ApplicationsListObserver implements Observer {
    public final ApplicationsListActivity activity;
    public final AppListAdapter adapter;

    public ApplicationsListObserver(ApplicationsListActivity applicationsListActivity, AppListAdapter appListAdapter) {
        this.activity = applicationsListActivity;
        this.adapter = appListAdapter;
    }

    @Override
    public final void onChanged(Object it) {
        ApplicationsListActivity applicationsListActivity = this.activity;
        AppListAdapter appListAdapter = this.adapter;
        // The raw Observer hands over an Object, which is cast to List; a null value goes on to
        // the branch below.
        List apps = (List) it;
        int i = ApplicationsListActivity.requestCode;
        // Serialize the list to JSON, writing a JSON null for a null list
        Gson gson = new Gson();
        String json;
        if (apps == null) {
            // A null list is written as the JSON literal null rather than skipped, so the stored
            // key is still overwritten.
            JsonNull jsonNull = JsonNull.INSTANCE;
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(jsonNull, gson.newJsonWriter(writer));
            } catch (IOException e) {
                // Writer errors are rethrown as Gson's unchecked JsonIOException, so onChanged
                // declares no checked exception.
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            Class listClass = apps.getClass();
            StringWriter writer = new StringWriter();
            try {
                // Passing the list's runtime class makes Gson serialise it by its concrete type.
                gson.toJson(apps, listClass, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        // ReplySettings is re-created from this activity when either its instance or its
        // preferences static is null, before preferences is read.
        if (!(ReplySettings.instance != null && ReplySettings.preferences != null)) {
            ReplySettings.instance = new ReplySettings(applicationsListActivity, null);
        }
        SharedPreferences sharedPreferences = ReplySettings.preferences;
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString("autoReplyApps", json).apply();
        appListAdapter.apps = apps;
        // The adapter takes the list as it is, null included, and redraws every row.
        appListAdapter.notifyDataSetChanged();
    }
}
