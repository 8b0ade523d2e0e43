/*
 * Opens the auto reply test screen from the main activity when run. Every exception from
 * startActivity is swallowed, so a failed launch is silent and the main screen stays.
 */
package app.listeners;

import android.content.Intent;

import com.lanrivia.Whats.Auto.Reply.app.ui.AutoReplyTestActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

/**
 *
 * Starts the AutoReplyTestActivity activity.
 */
public final class StartAutoReplyTestRunnable implements Runnable {

    public final MainActivity activity;

    public StartAutoReplyTestRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;

        try {
            activity.startActivity(new Intent(activity, AutoReplyTestActivity.class));
        } catch (Exception ignored) {
        }
    }
}
