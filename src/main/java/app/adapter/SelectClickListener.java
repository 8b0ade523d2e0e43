/*
 * Passes a tap to the ContactAdapter's contact listener. The index is captured when the listener
 * is constructed, while the adapter's items list is read at the moment of the click. A null list
 * throws at the null check, and an index outside the list's current size throws from get.
 */
package app.adapter;

import android.view.View;

import app.model.ResponseText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ContactAdapter.ContactClickListener contactClickListener = adapter.listener;
        List<ResponseText> list = adapter.items;
        Intrinsics.checkNotNull(list);
        contactClickListener.onContactClicked(list.get(i));
    }

    public SelectClickListener(ContactAdapter adapter, int i) {
        super();
        this.adapter = adapter;
        this.position = i;
    }
}
