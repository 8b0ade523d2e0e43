/*
 * Add button handler: sets the fragment's action to "insert", then starts
 * AddAutoReplyMessageActivity expecting a result under request code 1212.
 */
package app.autoreply.listeners;

import android.content.Intent;
import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.ui.AddAutoReplyMessageActivity;

/**
 * Opens the screen to add an auto reply message.
 */
public final class AddMessageClickListener implements View.OnClickListener {
	public final AutoReplyFragment fragment;
	public AddMessageClickListener(AutoReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View view) {
		this.fragment.action = "insert";
		Intent intent = new Intent(this.fragment.getContext(), AddAutoReplyMessageActivity.class);
		// If the add screen already sits in the task, the activities above it are finished rather
		// than another copy being stacked on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.fragment.startActivityForResult(intent, 1212);
	}
}
