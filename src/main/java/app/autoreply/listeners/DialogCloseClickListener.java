/*
 * No-button handler of the statistics delete dialog: it dismisses the dialog and destroys the
 * fragment's ad controller, like the confirm path without the repository task.
 */
package app.autoreply.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.controller.AdController;

/**
 * Closes the statistics delete dialog and releases the native ad.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
	public final AlertDialog dialog;
	public final StatisticsFragment owner;
	public DialogCloseClickListener(AlertDialog dialog, StatisticsFragment owner) {
		this.dialog = dialog;
		this.owner = owner;
	}
	@Override
	public final void onClick(View view) {
		// getActivity is checked first because requireActivity throws when the fragment is
		// detached; dismissing over a finishing activity is skipped.
		if (this.dialog.isShowing() && this.owner.getActivity() != null && !this.owner.requireActivity().isFinishing()) {
			this.dialog.dismiss();
		}
		AdController adController = this.owner.adLoader;
		if (adController != null) {
			adController.destroy();
		}
	}
}
