package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final BotReplyAdapter adapter;
    public final BotReplyAdapter.BotReplyHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BotReplyAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The position is read at click time, in the shown (filtered) list. A tap while an update
        // is pending (position -1) is ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        adapter.listener.onReplyClicked(adapter.filteredItems.get(position));
    }

    public ItemClickListener(BotReplyAdapter adapter, BotReplyAdapter.BotReplyHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
}
