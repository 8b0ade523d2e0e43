/*
 * Opens the custom reply screen from the main activity when run. Any exception is caught and
 * ignored, so a failed launch neither crashes nor reports anything.
 */
package app.listeners;

import android.content.Intent;

import com.lanrivia.Whats.Auto.Reply.app.ui.CustomReplyActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

/**
 *
 * Starts the CustomReplyActivity.
 */
public final class StartCustomReplyRunnable implements Runnable {

    public final MainActivity activity;

    public StartCustomReplyRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;

        try {
            activity.startActivity(new Intent(activity, CustomReplyActivity.class));
        } catch (Exception ignored) {
        }
    }
}
