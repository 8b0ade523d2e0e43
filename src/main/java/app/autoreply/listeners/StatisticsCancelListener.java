/*
 * Cancel handler for the statistics delete dialog set up by EmptyListClickListener; a back press
 * or outside tap calls destroy on the fragment's adLoader when it is not null.
 */
package app.autoreply.listeners;

import android.content.DialogInterface;

import ads.controller.AdController;

/**
 * Releases the native ad when the statistics delete dialog is cancelled.
 */
public final class StatisticsCancelListener implements DialogInterface.OnCancelListener {
	public final StatisticsFragment fragment;
	public StatisticsCancelListener(StatisticsFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		AdController adController = this.fragment.adLoader;
		if (adController != null) {
			adController.destroy();
		}
	}
}
