package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ReplyConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attached to the row's root layout by MessageViewHolder, once for each holder.
 */
public final class EditClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final MessageAdapter.MessageViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        MessageAdapter.MessageActionListener listener = adapter.listener;
        List<ReplyConfig> messages = adapter.messages;
        Intrinsics.checkNotNull(messages);
        // The position is read at click time, so it follows moved rows. It is -1 while an update
        // is pending, and the tap is then ignored. A null messages list throws at the check above.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        listener.onEdit(messages.get(position));
    }

    public EditClickListener(MessageAdapter adapter, MessageAdapter.MessageViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
}
