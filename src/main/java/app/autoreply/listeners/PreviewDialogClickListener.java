/*
 * Delete-dialog handler on the auto reply screen, parallel to the statistics version. When the
 * message list has rows it inflates a new DeleteDialogBinding into the fragment's adLayout, may
 * load a native ad through the fragment's helper controller, and shows a dialog whose cancel, no
 * and yes actions go to AdCancelListener, DismissAndRefreshListener and ClearStatsConfirmListener.
 * An empty list yields a snackbar instead.
 */
package app.autoreply.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import ads.controller.AdController;
import com.lanrivia.Whats.Auto.Reply.app.R;
import app.ui.binding.DeleteDialogBinding;
import app.util.AdSettings;

/**
 * Shows the delete dialog when the message list isn't empty.
 */
public final class PreviewDialogClickListener implements View.OnClickListener {
	public final AutoReplyFragment fragment;
	public PreviewDialogClickListener(AutoReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View view) {
		// The check counts attached row views, so zero children means nothing is listed yet.
		if (this.fragment.binding.recyclerView.getChildCount() > 0) {
			this.fragment.adLayout = DeleteDialogBinding.inflate(LayoutInflater.from(this.fragment.getContext()));
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.fragment.requireContext());
			dialogBuilder.setView(this.fragment.adLayout.rootLayout);
			// Ads appear only for non-premium users with the home delete placement on; in any
			// other case adContainer is set to GONE.
			if (!AdSettings.isPremium && AdSettings.nativeDeleteHome) {
				AdController adController = this.fragment.helper;
				adController.loadNative(AdSettings.nativeDeleteHomePriority, this.fragment.adLayout.adContainer, this.fragment.getString(R.string.admob_native_home), this.fragment.getString(R.string.fb_native_home));
			} else {
				this.fragment.adLayout.adContainer.setVisibility(View.GONE);
			}
			AlertDialog alertDialog = dialogBuilder.create();
			alertDialog.setOnCancelListener(new AdCancelListener(this.fragment));
			Window window = alertDialog.getWindow();
			// transparent background
			window.setBackgroundDrawable(new ColorDrawable(0));
			this.fragment.adLayout.noButton.setOnClickListener(new DismissAndRefreshListener(alertDialog, this.fragment));
			this.fragment.adLayout.yesButton.setOnClickListener(new ClearStatsConfirmListener(this.fragment, alertDialog));
			alertDialog.show();
		} else {
			Snackbar.make(view, "Empty ...! please tap to (+) button to set your text.  ", Snackbar.LENGTH_LONG).show();
		}
	}
}
