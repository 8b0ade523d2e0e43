package app.autoreply.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.lanrivia.Whats.Auto.Reply.ads.controller.AdController;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.binding.DeleteDialogBinding;
import com.lanrivia.Whats.Auto.Reply.app.util.AdSettings;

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
		// Counts the item views attached to the list, not the adapter's data; with none attached,
		// a snackbar shows instead of the dialog.
		if (this.fragment.binding.messageList.getChildCount() > 0) {
			// Kept on the fragment, replacing any binding from an earlier opening.
			this.fragment.deleteDialogBinding = DeleteDialogBinding.inflate(LayoutInflater.from(this.fragment.getContext()));
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.fragment.requireContext());
			dialogBuilder.setView(this.fragment.deleteDialogBinding.root);
			// The native ad shows only when ads aren't removed and the home slot is enabled;
			// otherwise its container is hidden.
			if (!AdSettings.adsRemoved && AdSettings.nativeHomeEnabled) {
				AdController adController = this.fragment.adController;
				adController.showNativeAd(AdSettings.nativeHomeUseAdmob, this.fragment.deleteDialogBinding.nativeAdContainer, this.fragment.getString(R.string.admob_native_home), this.fragment.getString(R.string.fb_native_home));
			} else {
				this.fragment.deleteDialogBinding.nativeAdContainer.setVisibility(View.GONE);
			}
			AlertDialog alertDialog = dialogBuilder.create();
			// Cancel covers the back press and outside taps, which bypass the button listeners.
			alertDialog.setOnCancelListener(new AdCancelListener(this.fragment));
			// getWindow is non-null once create() has run, so the background can be set before
			// show().
			Window window = alertDialog.getWindow();
			// transparent background
			window.setBackgroundDrawable(new ColorDrawable(0));
			this.fragment.deleteDialogBinding.cancelButton.setOnClickListener(new CloseDeleteDialogClickListener(alertDialog, this.fragment));
			this.fragment.deleteDialogBinding.deleteButton.setOnClickListener(new ConfirmDeleteMessagesClickListener(this.fragment, alertDialog));
			alertDialog.show();
		} else {
			Snackbar.make(view, "Empty ...! please tap to (+) button to set your text.  ", Snackbar.LENGTH_LONG).show();
		}
	}
}
