/*
 * Closes the captured dialog on any click, calling dismiss with no check on whether it is showing
 * or whether its activity is still alive.
 */
package app.autoreply.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
  public final AlertDialog dialog;

  public DismissDialogClickListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    AlertDialog $alertDialog = this.dialog;
    int noFlag = ContactsFragment.DEFAULT_ARG;
    Intrinsics.checkNotNullParameter($alertDialog, "$alertDialog");
    $alertDialog.dismiss();
  }
}
