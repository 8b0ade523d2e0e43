/*
 * Closes a dialog of the notifications screen on click and destroys the screen's ad controller if
 * it has one. It changes no stored data.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanrivia.Whats.Auto.Reply.app.ui.NotificationsActivity;

public final class DismissNotificationsDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final NotificationsActivity activity;

    public DismissNotificationsDialogListener(AlertDialog dialog, NotificationsActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AlertDialog dialog = this.dialog;
        final NotificationsActivity activity = this.activity;

        // Dismiss runs only for a dialog that is showing on an activity that is not finishing; ad
        // cleanup does not depend on that check.
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        if(activity.adController != null)
            activity.adController.destroy();
    }
}
