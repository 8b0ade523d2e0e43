/*
 * Drives the app from its launcher intent the way a device would, and prints a trace instead of
 * asserting anything. It builds the first activity and moves the main looper on one second at a
 * time across the splash period. It then follows each activity the current one started, until none
 * is queued. Each printed line gives the activity class, whether it is finishing, and the visible
 * texts and determinate progress values. These are gathered by walking the window's decor view
 * tree depth-first.
 */
package com.lanrivia.Whats.Auto.Reply.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.AdSettings;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, "Start"): starts the manifest's launcher activity under Robolectric
 * as the launcher does, lets the splash run through its splash time, follows every screen it
 * opens, and prints each screen reached with its visible texts. Not a test of the suite (its name
 * does not match surefire's test patterns); run it with {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Animation frames come only as the clock is moved on, so the progress can be watched.
        ShadowChoreographer.setPaused(true);
        // The package manager resolves the intent from the manifest's launcher entry for this
        // package, so the trace starts wherever the manifest points and not at a hard-coded class.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> controller = launch(intent);
        Activity activity = controller.get();
        print("Screen", activity);
        // The remote settings arrive, then the splash time passes (its first frames start the
        // progress animation).
        shadowOf(Looper.getMainLooper()).idle();
        // The loop runs for splashTime plus two one-second steps, so the trace covers the whole
        // splash and two spare ticks. For example, with a splashTime of 3 it prints after 1 s
        // through after 5 s.
        for (long s = 1; s <= AdSettings.splashTime + 2; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            print("  after " + s + " s", activity);
        }
        // Then every screen opened in turn, until one opens no other.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // An activity is torn down only if it called finish. One that stays open keeps its
            // created state under its old controller while the next one is built.
            if (activity.isFinishing()) controller.pause().stop().destroy();
            controller = launch(next);
            activity = controller.get();
            // Idling lets the new screen run its posted work, which is what can queue the next
            // started activity for the loop condition.
            shadowOf(Looper.getMainLooper()).idle();
        }
        print("Screen reached", activity);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        System.out.println("Starting " + intent);
        // Class.forName needs an explicit component in the intent. The unchecked cast to an
        // Activity subclass is why the method carries the suppression.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static void print(String label, Activity activity) {
        System.out.println(label + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : "") + " " + texts(activity));
    }

    /** The texts and progress bars shown on the screen, in view order. */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped together with all its children.
        if (!view.isShown()) return;
        // Empty texts are dropped. Buttons and other TextView subclasses are listed by their
        // label. Indeterminate bars are skipped because their progress value means nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add("\"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ProgressBar && !((ProgressBar) view).isIndeterminate()) {
            out.add("progress " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
