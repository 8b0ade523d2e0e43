/*
 * Yes-button handler of the statistics delete dialog: it queues a RepositoryTask over the view
 * model's repository on the shared MyApplication executor, closes the dialog if that is still
 * possible, then destroys the fragment's ad controller.
 */
package app.autoreply.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.controller.AdController;
import com.lanrivia.Whats.Auto.Reply.app.MyApplication;
import app.repository.RepositoryTask;
import app.repository.StatsRepository;
import app.viewmodel.StatsViewModel;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Listener for confirming deletion of the statistics.
 */
public final class ConfirmDeleteClickListener implements View.OnClickListener {
	public final AlertDialog dialog;
	public final StatisticsFragment owner;
	public ConfirmDeleteClickListener(StatisticsFragment owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View view) {
		StatsViewModel statsViewModel = this.owner.viewModel;
		StatsRepository repository = statsViewModel.repository;
		// A missing repository throws a NullPointerException here on the click thread, before
		// anything is queued.
		Objects.requireNonNull(repository);
		ExecutorService executorService = MyApplication.executor;
		executorService.execute(new RepositoryTask(repository));
		if (this.dialog.isShowing() && this.owner.getActivity() != null && !this.owner.requireActivity().isFinishing()) {
			this.dialog.dismiss();
		}
		AdController adController = this.owner.adLoader;
		if (adController != null) {
			adController.destroy();
		}
	}
}
