/*
 * Deny handler for the notification access dialog. It toasts a denial message, dismisses the
 * dialog, stores auto reply as off in ReplySettings, switches the card's text, switch, background
 * and icon to the off state, and stops MyNotificationService when it is running.
 */
package app.autoreply.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lanrivia.Whats.Auto.Reply.app.R;
import app.prefs.ReplySettings;
import com.lanrivia.Whats.Auto.Reply.app.service.MyNotificationService;
import app.util.NetworkUtils;

/**
 * Handles denied notification access: dismisses the dialog and turns auto reply off.
 */
public final class PermissionDeniedClickListener implements View.OnClickListener {
	public final AutoReplyFragment fragment;
	public PermissionDeniedClickListener(AutoReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View view) {
		Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.permissions_denied), Toast.LENGTH_SHORT).show();
		Dialog permissionDialog = this.fragment.permissionDialog;
		if (permissionDialog != null && permissionDialog.isShowing()) {
			this.fragment.permissionDialog.dismiss();
		}
		this.fragment.isServiceEnabled = false;
		Context context = this.fragment.requireContext();
		// ReplySettings is used as a lazily built singleton; it is rebuilt whenever the instance
		// or its preferences are null, and the same guard comes before each later access.
		if (ReplySettings.instance == null || ReplySettings.preferences == null) {
			ReplySettings.instance = new ReplySettings(context, null);
		}
		ReplySettings.instance.setAutoReply(false);
		this.fragment.binding.subtitleText.setText(this.fragment.getString(R.string.auto_reply_off));
		// Changing the switch in code notifies any checked-change listener on it when the state
		// actually flips.
		this.fragment.binding.toggleSwitch.setChecked(false);
		this.fragment.binding.footerLayout.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.auto_reply_off_bg_color));
		this.fragment.binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_auto_reply_icon_off));
		// The service is stopped only when both checks agree: NetworkUtils finds it running and
		// the stored running flag is true; after stopping, the flag is cleared so both report
		// stopped.
		if (NetworkUtils.isServiceRunning(MyNotificationService.class, this.fragment.requireContext())) {
			Context serviceContext = this.fragment.requireContext();
			if (ReplySettings.instance == null || ReplySettings.preferences == null) {
				ReplySettings.instance = new ReplySettings(serviceContext, null);
			}
			if (ReplySettings.instance.isServiceRunning()) {
				this.fragment.requireContext().stopService(new Intent(this.fragment.getContext(), MyNotificationService.class));
				Context settingsContext = this.fragment.requireContext();
				if (ReplySettings.instance == null || ReplySettings.preferences == null) {
					ReplySettings.instance = new ReplySettings(settingsContext, null);
				}
				ReplySettings.instance.setServiceRunning(false);
			}
		}
	}
}
