package app.autoreply.listeners;

import android.view.View;

import ads.controller.AdController;

import androidx.appcompat.app.AlertDialog;

import g.j.b.c_2;

public final class DismissAndRefreshListener implements View.OnClickListener {

  public final AlertDialog dialog;
  public final AutoReplyFragment owner;

  public DismissAndRefreshListener(AlertDialog dialog, AutoReplyFragment owner) {
    this.dialog = dialog;
    this.owner = owner;
  }

  /**
   * Closes the dialog without clearing anything. It uses the same guarded dismissal as the confirm
   * action, then releases the ad helper when one exists.
   */
  @Override
  public final void onClick(View view) {
    AlertDialog $alertDialog = this.dialog;
    AutoReplyFragment $this$owner = this.owner;
    int noFlag = AutoReplyFragment.NO_FLAG;
    c_2.e($alertDialog, "$alertDialog");
    c_2.e($this$owner, "this$0");
    if ($alertDialog.isShowing() && $this$owner.m() != null
        && !$this$owner.y0().isFinishing()) {
      $alertDialog.dismiss();
    }

    AdController helper = $this$owner.helper;
    if (helper != null) {
      helper.destroy();
    }
  }
}
