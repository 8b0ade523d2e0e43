/*
 * Shared fixtures for Robolectric tests that run in one JVM, where static state outlives a single
 * test. resetAppState clears the app's singletons and the androidx factory before each test.
 * waitFor keeps idling the main looper while background threads deliver results. onWorker moves
 * blocking DAO calls onto a single long-lived thread, so they run off the main thread and in the
 * order they were submitted. The two row helpers read only rows that are attached to a
 * RecyclerView.
 */
package com.lanrivia.Whats.Auto.Reply.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.prefs.ReplySettings;
import app.util.AdSettings;
import com.lanrivia.Whats.Auto.Reply.app.db.AppsDB;

/** Helpers the tests share: resetting the app's state, waiting on the main looper, running DAO calls off it, finding list rows. */
public final class TestSupport {
    /**
     * One thread serves the whole run and is never shut down, so calls passed to onWorker from
     * every test run strictly one after another.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private TestSupport() {
    }

    /** The app's singletons, and androidx's view model factory, which keeps the first test's Application. */
    public static void resetAppState() {
        AppsDB.instance = null;
        ReplySettings.instance = null;
        ReplySettings.preferences = null;
        AdSettings.isPremium = false;
        try {
            // The factory field is private inside androidx, hence the reflection. Clearing it
            // stops a later test from getting view models bound to an Application from an earlier
            // test.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper (background work lands meanwhile) until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not Robolectric's clock, because idle does not move
        // the looper's clock. The 10000 ms budget is therefore real time spent polling.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short pause lets background threads post their results to the main looper
                // before the next idle runs them.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the call on a worker thread: DAO calls refuse the main thread, as Room's do. */
    public static <T> T onWorker(Callable<T> call) throws Exception {
        return worker.submit(call).get();
    }

    /** The names shown in the list's rows, top to bottom. */
    public static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, so rows outside the laid-out area are missing from the
        // list. Each row must hold a TextView with id name, or the cast fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /**
     * Returns the first attached row whose name text matches exactly. If none matches, the test
     * fails with the missing name.
     */
    public static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
