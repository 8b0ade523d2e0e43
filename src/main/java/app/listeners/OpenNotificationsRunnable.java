/*
 * Runnable form of the notifications launch, posted with a 300 ms delay by the drawer handler.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.NotificationsActivity;

public final class OpenNotificationsRunnable implements Runnable {
    public final MainActivity activity;

    public OpenNotificationsRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        Activity mainActivity = this.activity;
        int i = MainActivity.requestCode;
        try {
            // As in the click listener, any exception from the launch is swallowed and the main
            // screen stays in place.
            mainActivity.startActivity(new Intent(mainActivity, NotificationsActivity.class));
        } catch (Exception unused) {
        }
    }
}
