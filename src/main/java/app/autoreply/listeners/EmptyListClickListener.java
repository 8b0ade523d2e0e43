/*
 * Click handler on the statistics screen. When rows are on screen it inflates a fresh
 * DeleteDialogBinding into the fragment's adBinding, may load a native ad into it, and shows an
 * AlertDialog whose cancel, no and yes paths go to StatisticsCancelListener,
 * DialogCloseClickListener and ConfirmDeleteClickListener, each of which destroys the fragment's
 * adLoader. With no rows it only shows a snackbar.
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
 * Shows the delete dialog when the statistics list isn't empty.
 */
public final class EmptyListClickListener implements View.OnClickListener {
	public final StatisticsFragment fragment;
	public EmptyListClickListener(StatisticsFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View view) {
		// getChildCount counts row views currently attached to the list, so zero children leads to
		// the snackbar branch.
		if (this.fragment.binding.primaryList.getChildCount() > 0) {
			this.fragment.adBinding = DeleteDialogBinding.inflate(LayoutInflater.from(this.fragment.getContext()));
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.fragment.requireContext());
			dialogBuilder.setView(this.fragment.adBinding.rootLayout);
			// The ad loads only for non-premium users with this placement enabled; otherwise
			// adContainer is set to GONE and takes no layout space.
			if (!AdSettings.isPremium && AdSettings.nativeDeleteStatistics) {
				AdController adController = this.fragment.adLoader;
				adController.loadNative(AdSettings.nativeDeleteStatisticsPriority, this.fragment.adBinding.adContainer, this.fragment.getString(R.string.admob_native_statictics), this.fragment.getString(R.string.fb_native_statictics));
			} else {
				this.fragment.adBinding.adContainer.setVisibility(View.GONE);
			}
			AlertDialog alertDialog = dialogBuilder.create();
			alertDialog.setOnCancelListener(new StatisticsCancelListener(this.fragment));
			Window window = alertDialog.getWindow();
			// transparent background
			window.setBackgroundDrawable(new ColorDrawable(0));
			this.fragment.adBinding.noButton.setOnClickListener(new DialogCloseClickListener(alertDialog, this.fragment));
			this.fragment.adBinding.yesButton.setOnClickListener(new ConfirmDeleteClickListener(this.fragment, alertDialog));
			alertDialog.show();
		} else {
			Snackbar.make(view, "List is Empty!!!", Snackbar.LENGTH_LONG).show();
		}
	}
}
