/*
 * Handles the confirm button of a clear-statistics dialog. A click starts the repository's
 * ClearStatisticsTask on its dao, then closes the dialog and releases the fragment's ad
 * controller. The owning fragment's view model must already exist: a null viewModel or repository
 * throws a NullPointerException before anything is cleared.
 */
package app.autoreply.listeners;

import android.view.View;

import ads.controller.AdController;
import app.repository.AutoReplyRepository;
import app.viewmodel.AutoReplyViewModel;

import java.util.Objects;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ClearStatsConfirmListener implements View.OnClickListener {
  public final AutoReplyFragment owner;
  public final AlertDialog dialog;

  public ClearStatsConfirmListener(AutoReplyFragment owner, AlertDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    AutoReplyFragment $this$owner = this.owner;
    AlertDialog $alertDialog = this.dialog;
    int noFlag = AutoReplyFragment.NO_FLAG;
    Intrinsics.checkNotNullParameter($this$owner, "this$0");
    Intrinsics.checkNotNullParameter($alertDialog, "$alertDialog");
    AutoReplyViewModel viewModel = $this$owner.viewModel;
    Intrinsics.checkNotNull(viewModel);
    AutoReplyRepository repository = viewModel.repository;
    Objects.requireNonNull(repository);
    // Started before the dialog is touched, so the clear still goes ahead when dismissal is
    // skipped below.
    new AutoReplyRepository.ClearStatisticsTask(repository.dao).execute(new Void[0]);
    // Dismissal is skipped if the dialog is already hidden, if getActivity() returns null, or if the
    // activity is finishing.
    if ($alertDialog.isShowing() && $this$owner.getActivity() != null
        && !$this$owner.requireActivity().isFinishing()) {
      $alertDialog.dismiss();
    }

    // The null check lets the click finish when the fragment holds no ad controller.
    AdController $this$set = $this$owner.helper;
    if ($this$set != null) {
      $this$set.destroy();
    }
  }
}
