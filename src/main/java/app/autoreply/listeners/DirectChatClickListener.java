package app.autoreply.listeners;

import android.content.Intent;
import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.ui.DirectChatActivity;

/**
 * Listener for clicks on the button to start a direct chat.
 */
public final class DirectChatClickListener implements View.OnClickListener {
	public final AutoReplyFragment fragment;
	public DirectChatClickListener(AutoReplyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View view) {
		// Started without a request code, so no result comes back to the fragment.
		this.fragment.startActivity(new Intent(this.fragment.getContext(), DirectChatActivity.class));
	}
}
