/*
 * Click handler that closes a group-settings dialog directly, with no ad and no input check.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.lanrivia.Whats.Auto.Reply.app.ui.GroupSettingsActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;

    public DismissDialogClickListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.alertDialog;
        int i = GroupSettingsActivity.requestCode;
        // Dismissing the stored dialog is the whole action; the clicked view is ignored.
        dialog.dismiss();
    }
}
