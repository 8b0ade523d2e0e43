package app.listeners;

import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.ui.NotificationsActivity;

/**
 * Closes the notifications dialog and always destroys the ad controller when one exists.
 */
public final class DismissNotificationsDialogListener implements View.OnClickListener {

    public final c.b.c.i_2 dialog;
    public final NotificationsActivity activity;

    public DismissNotificationsDialogListener(c.b.c.i_2 dialog, NotificationsActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final c.b.c.i_2 dialog = this.dialog;
        final NotificationsActivity activity = this.activity;

        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        if(activity.adController != null)
            activity.adController.destroy();
    }
}
