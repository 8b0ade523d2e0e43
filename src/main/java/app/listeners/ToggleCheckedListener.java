/*
 * Forwards a switch's new checked state to the custom reply activity's onToggleChanged. The button
 * argument is unused, so the activity learns only the true or false value.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.lanrivia.Whats.Auto.Reply.app.ui.CustomReplyActivity;

/**
 *
 * Passes the toggle state to the activity.
 */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CustomReplyActivity activity;

    public ToggleCheckedListener(CustomReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        final CustomReplyActivity activity = this.activity;

        activity.onToggleChanged(b);
    }
}
