/*
 * Opens the system notification listener access screen, first dismissing the fragment's permission
 * dialog if it is showing; the result returns to the fragment's onActivityResult with request code
 * 12.
 */
package app.autoreply.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Listener for clicks on the button to open notification settings.
 */
public final class NotificationSettingsClickListener implements View.OnClickListener {
	public final AutoReplyFragment fragment;
	public NotificationSettingsClickListener(AutoReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View view) {
		Dialog permissionDialog = this.fragment.permissionDialog;
		if (permissionDialog != null && permissionDialog.isShowing()) {
			this.fragment.permissionDialog.dismiss();
		}
		this.fragment.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 12);
	}
}
