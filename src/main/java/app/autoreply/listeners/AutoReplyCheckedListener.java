package app.autoreply.listeners;

import android.widget.CompoundButton;

/**
 * Listener for when the auto reply switch is toggled.
 */
public final class AutoReplyCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final AutoReplyFragment owner;
	public AutoReplyCheckedListener(AutoReplyFragment owner) {
		this.owner = owner;
	}
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// This also fires on programmatic setChecked calls that change the state, not only on user
		// taps. As with the card, isServiceEnabled is set after the call, which still sees the old value.
		this.owner.setAutoReplyEnabled(isChecked);
		this.owner.isServiceEnabled = isChecked;
	}
}
