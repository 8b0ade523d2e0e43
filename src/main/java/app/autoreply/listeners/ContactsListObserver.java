/*
 * Shows the observed contact list in the fragment's SenderAdapter and switches between the list
 * and an empty-state view. It records in the fragment's hasSelection flag whether the list was
 * empty, which ContactsRadioListener later reads to pick the same visibility.
 */
package app.autoreply.listeners;

import androidx.lifecycle.Observer;

import app.adapter.SenderAdapter;
import app.ui.binding.ReplySettingsBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsListObserver implements Observer {
    public final ContactsFragment fragment;

    public ContactsListObserver(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ContactsFragment contactsFragment = this.fragment;
        List list = (List) obj;
        int i = ContactsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
        SenderAdapter senderAdapter = contactsFragment.adapter;
        Intrinsics.checkNotNull(senderAdapter);
        // The whole list replaces the adapter's items and every row is redrawn, so changes are not
        // animated.
        senderAdapter.items = list;
        senderAdapter.notifyDataSetChanged();
        Intrinsics.checkNotNullExpressionValue(list, "contactModels");
        // A list with at least one contact shows the RecyclerView (0 is VISIBLE) and removes the
        // empty view (8 is GONE). hasSelection ends up false.
        if (!list.isEmpty()) {
            ReplySettingsBinding replySettingsBinding = contactsFragment.binding;
            Intrinsics.checkNotNull(replySettingsBinding);
            replySettingsBinding.contactList.setVisibility(0);
            ReplySettingsBinding replySettingsBinding2 = contactsFragment.binding;
            Intrinsics.checkNotNull(replySettingsBinding2);
            replySettingsBinding2.emptyStateView.setVisibility(8);
            contactsFragment.hasSelection = false;
            return;
        }
        // Despite its name, hasSelection is true exactly when the contact list is empty.
        contactsFragment.hasSelection = true;
        ReplySettingsBinding replySettingsBinding3 = contactsFragment.binding;
        Intrinsics.checkNotNull(replySettingsBinding3);
        replySettingsBinding3.contactList.setVisibility(8);
        ReplySettingsBinding replySettingsBinding4 = contactsFragment.binding;
        Intrinsics.checkNotNull(replySettingsBinding4);
        replySettingsBinding4.emptyStateView.setVisibility(0);
    }
}
