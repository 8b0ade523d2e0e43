package app.autoreply.listeners;

import android.content.Intent;
import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.ui.AddAutoReplyMessageActivity;

/**
 * Opens the add message screen with the current message text.
 */
public final class EditMessageClickListener implements View.OnClickListener {
	public final AutoReplyFragment fragment;
	public EditMessageClickListener(AutoReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View view) {
		this.fragment.action = "insert";
		Intent intent = new Intent(this.fragment.getContext(), AddAutoReplyMessageActivity.class);
		// The current text is passed as "messageString" so the add screen can prefill it, while
		// action stays "insert".
		intent.putExtra("messageString", this.fragment.binding.titleText.getText().toString());
		this.fragment.startActivityForResult(intent, 1212);
	}
}
