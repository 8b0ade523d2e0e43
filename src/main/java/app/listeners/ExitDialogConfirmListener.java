/*
 * Confirm handler for a dialog on the main screen. It closes the dialog, finishes every activity
 * in the task's affinity as well as the main activity, and then destroys the ad controller.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

/**
 *
 * Dismiss the dialog and exit the app.
 */
public final class ExitDialogConfirmListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final MainActivity activity;

    public ExitDialogConfirmListener(AlertDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AlertDialog dialog = this.dialog;
        final MainActivity activity = this.activity;

        // The exit steps run only while the dialog is showing and the activity is not finishing,
        // so a repeated click after exit has begun does nothing but ad cleanup.
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
            activity.finishAffinity();
            activity.finish();
        }
        if(activity.adController != null)
            activity.adController.destroy();
    }
}
