/*
 * Cancel hook for a dialog on the main screen. Ad cleanup is its only work, and a null ad
 * controller makes the cancel do nothing.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

/**
 *
 * Destroys the AdController on cancel of the dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final MainActivity activity;

    public DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        final MainActivity activity = this.activity;

        if(activity.adController != null)
            activity.adController.destroy();
    }
}
