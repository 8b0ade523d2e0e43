/*
 * Flips the owning AutoReplyFragment's auto-reply state on each click. When isServiceEnabled is
 * true it calls setAutoReplyEnabled(false) and stores false; otherwise it calls
 * setAutoReplyEnabled(true) and stores true.
 */
package app.autoreply.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleOptionClickListener implements View.OnClickListener {

  public final AutoReplyFragment owner;

  public ToggleOptionClickListener(AutoReplyFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    AutoReplyFragment fragment = this.owner;
    int noFlag = AutoReplyFragment.NO_FLAG;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    boolean enabled = false;
    if (fragment.isServiceEnabled) {
      fragment.setAutoReplyEnabled(false);
    } else {
      fragment.setAutoReplyEnabled(true);
      enabled = true;
    }

    // The flag is written after setAutoReplyEnabled returns, so that method still sees the old
    // value. For example, starting from false, the call runs while isServiceEnabled is false, and
    // the flag becomes true afterwards.
    fragment.isServiceEnabled = enabled;
  }
}
