/*
 * Closes a dialog owned by AutoReplyFragment on click and releases that fragment's ad controller,
 * without touching any stored data. Dismissal happens only while the dialog is showing and the
 * fragment still has an activity that is not finishing. The controller is destroyed whatever the
 * dialog's state.
 */
package app.autoreply.listeners;

import android.view.View;

import ads.controller.AdController;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndRefreshListener implements View.OnClickListener {

  public final AlertDialog dialog;
  public final AutoReplyFragment owner;

  public DismissAndRefreshListener(AlertDialog dialog, AutoReplyFragment owner) {
    this.dialog = dialog;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    AlertDialog $alertDialog = this.dialog;
    AutoReplyFragment $this$owner = this.owner;
    int noFlag = AutoReplyFragment.NO_FLAG;
    Intrinsics.checkNotNullParameter($alertDialog, "$alertDialog");
    Intrinsics.checkNotNullParameter($this$owner, "this$0");
    // getActivity is checked first because requireActivity throws when the fragment is detached.
    if ($alertDialog.isShowing() && $this$owner.getActivity() != null
        && !$this$owner.requireActivity().isFinishing()) {
      $alertDialog.dismiss();
    }

    AdController helper = $this$owner.helper;
    if (helper != null) {
      helper.destroy();
    }
  }
}
