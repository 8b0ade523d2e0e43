package app.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MessageRecord;
import com.lanrivia.Whats.Auto.Reply.app.ui.ContactListActivity;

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
        // list. Changes made in code with setChecked also land here; only a change of the item's
        // state is stored on it and saved to or removed from the contact table. A toggle while an
        // update is pending (position -1) is ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        MessageRecord record = adapter.filteredContacts.get(position);
        if (record.sent != isChecked) {
            record.sent = isChecked;
            ((ContactListActivity) holder.itemView.getContext()).onContactChecked(record);
        }
    }

    public EnabledSwitchListener(ContactListAdapter adapter, ContactListAdapter.ContactViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
}
