/*
 * Opens the welcome screen from the main activity with a single string extra under the key
 * "kuchbhi". Exceptions from the launch are caught and ignored.
 */
package app.listeners;

import android.content.Intent;

import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.WelcomeActivity;

/**
 *
 * Starts the WelcomeActivity.
 */
public final class StartWelcomeRunnable implements Runnable {

    public final MainActivity activity;

    public StartWelcomeRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;

        try {
            activity.startActivity(new Intent(activity, WelcomeActivity.class).putExtra("kuchbhi","kuch bhi"));
        } catch (Exception ignored) {
        }
    }
}
