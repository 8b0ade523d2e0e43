/*
 * Passes each finished edit of the search field to the filter of the contact list activity's
 * adapter, which does the matching. The other two watcher callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanrivia.Whats.Auto.Reply.app.ui.ContactListActivity;

/**
 * Filters the contact picker's list by the search text as it is typed.
 */
public final class ContactSearchWatcher implements TextWatcher {
    public final ContactListActivity activity;

    public ContactSearchWatcher(ContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, including a field cleared to empty, so the empty text reaches
        // the filter too.
        activity.adapter.getFilter().filter(s);
    }
}
