package app.autoreply.listeners;

import android.view.View;

import c.b.c.i_2;
import c.b.c.t;
import g.j.b.c_2;

public final class DismissDialogClickListener implements View.OnClickListener {
  public final i_2 dialog;

  public DismissDialogClickListener(i_2 dialog) {
    this.dialog = dialog;
  }

  /**
   * Dismisses the dialog without checking whether it is showing or whether its host is finishing.
   */
  @Override
  public final void onClick(View view) {
    t $alertDialog = this.dialog;
    int noFlag = ContactsFragment.DEFAULT_ARG;
    c_2.e($alertDialog, "$alertDialog");
    $alertDialog.dismiss();
  }
}
