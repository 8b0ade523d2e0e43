/*
 * Opens GroupSettingsActivity from a ContactsFragment on click, building an explicit Intent from
 * the fragment's context and launching it through the fragment.
 */
package app.autoreply.listeners;

import android.content.Intent;
import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.ui.GroupSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GroupSettingsClickListener implements View.OnClickListener {

  public final ContactsFragment owner;

  public GroupSettingsClickListener(ContactsFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    ContactsFragment fragment = this.owner;
    int noFlag = ContactsFragment.DEFAULT_ARG;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intent intent = new Intent(fragment.getContext(), GroupSettingsActivity.class);
    // Launching through the fragment requires it to be attached to a host at click time, or
    // startActivity throws.
    fragment.startActivity(intent);
  }
}
