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
 * Shows the delete dialog when the statistics list isn't empty.
 */
public final class EmptyListClickListener implements View.OnClickListener {
	public final StatisticsFragment fragment;
	public EmptyListClickListener(StatisticsFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View view) {
		// Counts the attached item views, not the data. With none attached, a snackbar shows
		// instead.
		if (this.fragment.binding.statisticsList.getChildCount() > 0) {
			// Kept on the fragment, replacing any binding from an earlier opening.
			this.fragment.deleteDialogBinding = DeleteDialogBinding.inflate(LayoutInflater.from(this.fragment.getContext()));
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.fragment.requireContext());
			dialogBuilder.setView(this.fragment.deleteDialogBinding.root);
			// Uses the statistics native slot and its own source flag, not the home ones.
			if (!AdSettings.adsRemoved && AdSettings.nativeStatisticsEnabled) {
				AdController adController = this.fragment.adController;
				adController.showNativeAd(AdSettings.nativeStatisticsUseAdmob, this.fragment.deleteDialogBinding.nativeAdContainer, this.fragment.getString(R.string.admob_native_statictics), this.fragment.getString(R.string.fb_native_statictics));
			} else {
				this.fragment.deleteDialogBinding.nativeAdContainer.setVisibility(View.GONE);
			}
			AlertDialog alertDialog = dialogBuilder.create();
			// Cancel releases the ad. The close and delete buttons release it themselves.
			alertDialog.setOnCancelListener(new StatisticsCancelListener(this.fragment));
			// getWindow is non-null once create() has run.
			Window window = alertDialog.getWindow();
			// transparent background
			window.setBackgroundDrawable(new ColorDrawable(0));
			this.fragment.deleteDialogBinding.cancelButton.setOnClickListener(new DialogCloseClickListener(alertDialog, this.fragment));
			this.fragment.deleteDialogBinding.deleteButton.setOnClickListener(new ConfirmDeleteClickListener(this.fragment, alertDialog));
			alertDialog.show();
		} else {
			Snackbar.make(view, "List is Empty!!!", Snackbar.LENGTH_LONG).show();
		}
	}
}
