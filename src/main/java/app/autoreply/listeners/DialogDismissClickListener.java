package app.autoreply.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Listener for clicks on the button for dismissing a dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
	public final AlertDialog dialog;
	public DialogDismissClickListener(AlertDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View view) {
		// The guard means a tap on an already closed dialog does nothing.
		if (this.dialog.isShowing()) {
			this.dialog.dismiss();
		}
	}
}
