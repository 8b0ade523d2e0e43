/*
 * Cancel handler for the message delete dialog built by PreviewDialogClickListener: a back press
 * or outside tap calls destroy on the fragment's helper controller, if one is set.
 */
package app.autoreply.listeners;

import android.content.DialogInterface;

import ads.controller.AdController;

/**
 * Releases the native ad when the delete dialog is cancelled.
 */
public final class AdCancelListener implements DialogInterface.OnCancelListener {
	public final AutoReplyFragment fragment;
	public AdCancelListener(AutoReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		AdController adController = this.fragment.helper;
		if (adController != null) {
			adController.destroy();
		}
	}
}
