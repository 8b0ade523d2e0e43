/*
 * Click handler that closes a dialog of the custom reply screen and then destroys that activity's
 * ad controller when one exists.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanrivia.Whats.Auto.Reply.app.ui.CustomReplyActivity;

/**
 *
 * Dismisses the dialog.
 */
public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final AlertDialog dialog;
    public final CustomReplyActivity activity;

    public DismissDialogClickListener2(AlertDialog dialog, CustomReplyActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AlertDialog dialog = this.dialog;
        final CustomReplyActivity activity = this.activity;

        // Checking isShowing and isFinishing keeps dismiss from running on a dialog that is
        // already gone or on an activity that is finishing.
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        if(activity.adController != null)
            activity.adController.destroy();
    }
}
