/*
 * Launches the applications list screen from the main activity. Any exception from the launch is
 * caught and dropped, so a failure leaves the user on the main screen with no message.
 */
package app.listeners;

import android.content.Intent;

import com.lanrivia.Whats.Auto.Reply.app.ui.ApplicationsListActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

/**
 *
 * Starts the ApplicationsListActivity.
 */
public final class StartApplicationsListRunnable implements Runnable {

    public final MainActivity activity;

    public StartApplicationsListRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;

        try {
            activity.startActivity(new Intent(activity, ApplicationsListActivity.class));
        } catch (Exception ignored) {
        }
    }
}
