/*
 * Drives the supported-apps screen under Robolectric by installing fake packages, opening the
 * activity, tapping row switches and reading the rules stored under the autoReplyApps preference.
 * Each helper builds on the last: open waits for the ten rows, row scrolls one into view and
 * returns its bound holder, tap sends a full touch, and enabledInPrefs parses the stored rules
 * back into enabled names. Every test relies on reset having cleared app state and the static ad
 * flags first.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.AppListAdapter;
import app.model.ReplyRule;
import app.prefs.ReplySettings;
import app.util.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class ApplicationsListActivityTest {
    private Application app;

    @Before
    public void reset() {
        // The ad flags are static fields, so they are switched off here for every test; otherwise
        // a value set in one test would stay set for the next.
        resetAppState();
        AdSettings.supportedAppsBanner = false;
        AdSettings.supportedAppsInterstitial = false;
        app = RuntimeEnvironment.getApplication();
    }

    private ApplicationsListActivity open() throws InterruptedException {
        // As the drawer's StartApplicationsListRunnable starts it.
        ApplicationsListActivity activity = Robolectric.buildActivity(ApplicationsListActivity.class,
                new Intent(app, ApplicationsListActivity.class)).setup().get();
        // Rows appear only after setup returns, so the activity is handed back once the adapter
        // holds all ten apps.
        waitFor(() -> activity.binding.recyclerView.getAdapter().getItemCount() == 10);
        return activity;
    }

    private static AppListAdapter.AppViewHolder row(ApplicationsListActivity activity, int position) {
        // A RecyclerView binds holders only for positions on screen, so scrolling and then idling
        // the main looper lays the row out and keeps the lookup below from returning null.
        activity.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (AppListAdapter.AppViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make the switch see a complete tap, as a
        // finger would, rather than a bare click call.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Registering a package with the shadow package manager is what makes WhatsApp and
        // Telegram switchable, while Viber, never registered, shows the not-installed notice.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static List<String> enabledInPrefs() {
        String json = ReplySettings.preferences.getString("autoReplyApps", null);
        List<String> names = new ArrayList<>();
        ReplyRule[] rules = json == null ? new ReplyRule[0] : new Gson().fromJson(json, ReplyRule[].class);
        for (ReplyRule rule : rules) {
            if (rule.enabled) names.add(rule.name);
        }
        // Returns null unless all ten rules are stored, so a waitFor comparing against a list
        // keeps waiting while the key is absent or partly written; with ten rules where only
        // WhatsApp and Telegram are enabled the result is [WhatsApp, Telegram].
        return rules.length == 10 ? names : null;
    }

    @Test
    public void switchingAppsOnIsStoredAndShownAgain() throws Exception {
        install("com.whatsapp");
        install("org.telegram.messenger");
        ApplicationsListActivity activity = open();
        AppListAdapter.AppViewHolder whatsApp = row(activity, 0);
        assertEquals("WhatsApp", whatsApp.getBinding().titleText.getText().toString());
        assertEquals(View.GONE, whatsApp.getBinding().subtitleText.getVisibility());
        // An app that is not installed shows the notice and cannot be switched.
        AppListAdapter.AppViewHolder viber = row(activity, 8);
        assertEquals("Viber", viber.getBinding().titleText.getText().toString());
        assertEquals(View.VISIBLE, viber.getBinding().subtitleText.getVisibility());
        assertFalse(viber.getBinding().toggleSwitch.isEnabled());

        tap(row(activity, 0).getBinding().toggleSwitch);
        // Row 7 is Telegram, as the wait below shows, and the enabled names come back in row
        // order.
        tap(row(activity, 7).getBinding().toggleSwitch);
        waitFor(() -> Arrays.asList("WhatsApp", "Telegram").equals(enabledInPrefs()));

        activity.finish();
        ApplicationsListActivity reopened = open();
        for (int i = 0; i < 10; i++) {
            SwitchCompat toggle = row(reopened, i).getBinding().toggleSwitch;
            assertEquals("row " + i, i == 0 || i == 7, toggle.isChecked());
        }
        // A toggle while an update is pending is ignored.
        SwitchCompat pending = row(reopened, 0).getBinding().toggleSwitch;
        long now = SystemClock.uptimeMillis();
        // The down with no matching up leaves a touch in progress on the switch before the data
        // set changes.
        pending.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        reopened.binding.recyclerView.getAdapter().notifyDataSetChanged();
        pending.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored list is unchanged, so the click made while the update was pending had no
        // effect.
        assertEquals(Arrays.asList("WhatsApp", "Telegram"), enabledInPrefs());
        reopened.onBackPressed();
        assertTrue(reopened.isFinishing());
    }
}
