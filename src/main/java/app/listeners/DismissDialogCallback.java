/*
 * AdController dismissal callback that closes the dialog it was built with.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;
import ads.controller.AdController;

public final class DismissDialogCallback implements AdController.DismissListener {
    public final AlertDialog alertDialog;

    public DismissDialogCallback(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onDismissed() {
        AppCompatDialog dialog = this.alertDialog;
        int i = MainActivity.requestCode;
        // This runs only after the ad is dismissed, so the dialog stays open for the whole ad.
        dialog.dismiss();
    }
}
