/*
 * Passes a row tap to the SenderAdapter's listener, along with the item at an index fixed when
 * this listener is created. The adapter's items list is read only at click time, so the item
 * passed is whatever sits at that index then. A null list fails the null check, and an index past
 * the end makes get throw.
 */
package app.adapter;

import android.view.View;

import app.model.MessageRecord;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RowClickListener implements View.OnClickListener {
    public final SenderAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SenderAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        SenderAdapter.SenderClickListener senderClickListener = adapter.listener;
        List<MessageRecord> list = adapter.items;
        Intrinsics.checkNotNull(list);
        senderClickListener.onSenderClicked(list.get(i));
    }

    public RowClickListener(SenderAdapter adapter, int i) {
        super();
        this.adapter = adapter;
        this.position = i;
    }
}
