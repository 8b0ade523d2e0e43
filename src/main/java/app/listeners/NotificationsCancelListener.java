/*
 * Destroys the notifications activity's ad controller when the dialog this listener is attached to
 * is canceled.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrivia.Whats.Auto.Reply.app.ui.NotificationsActivity;

import ads.controller.AdController;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsCancelListener implements DialogInterface.OnCancelListener {

    public final NotificationsActivity activity;

    public NotificationsCancelListener(NotificationsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        final NotificationsActivity this$0 = activity;
        int i = NotificationsActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdController adController = this$0.adController;
        // A null controller is skipped, so canceling still works when the activity has no
        // controller set.
        if (adController != null) {
            adController.destroy();
        }
    }
}
