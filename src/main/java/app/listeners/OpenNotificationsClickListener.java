/*
 * Opens the notifications screen when a view on the main activity is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.NotificationsActivity;

public final class OpenNotificationsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenNotificationsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity mainActivity = this.activity;
        int i = MainActivity.requestCode;
        try {
            // Any exception from startActivity is caught and dropped, so a failed launch leaves
            // the user on the main screen with no message.
            mainActivity.startActivity(new Intent(mainActivity, NotificationsActivity.class));
        } catch (Exception unused) {
        }
    }
}
