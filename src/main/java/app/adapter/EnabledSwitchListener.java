package app.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EnabledSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ContactListAdapter adapter;
    public final ContactListAdapter.ContactViewHolder holder;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ContactListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Indexes filteredContacts, so the adapter position must be a position in the filtered
        // list. Changes made in code with setChecked also land here, and the new state is only
        // stored on the item.
        adapter.filteredContacts.get(holder.getAdapterPosition()).sent = isChecked;
    }

    public EnabledSwitchListener(ContactListAdapter adapter, ContactListAdapter.ContactViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
}
