/*
 * LiveData observer for the reply message list: each emitted value is cast to List, stored as the
 * adapter's messages, and followed by notifyDataSetChanged so every row rebinds.
 */
package app.autoreply.listeners;

import androidx.lifecycle.Observer;

import app.adapter.MessageAdapter;

import java.util.List;

/**
 * Listener that observes the auto replies message list.
 */
public final class MessageListObserver implements Observer {
	public final AutoReplyFragment owner;
	public MessageListObserver(AutoReplyFragment owner) {
		this.owner = owner;
	}
	@Override
	public final void onChanged(Object object) {
		List autoReplyMessageModels = (List) object;
		MessageAdapter messageAdapter = this.owner.adapter;
		messageAdapter.messages = autoReplyMessageModels;
		messageAdapter.notifyDataSetChanged();
	}
}
