/*
 * Starts a Dexter check for READ_CONTACTS when clicked and hands the outcome to
 * ContactPermissionListener.
 */
package app.autoreply.listeners;

import android.view.View;

import com.karumi.dexter.Dexter;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsPermissionClickListener implements View.OnClickListener {
    public final ContactsFragment fragment;

    public ContactsPermissionClickListener(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public final void onClick(View view) {
        ContactsFragment contactsFragment = this.fragment;
        int i = ContactsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
        // Dexter needs a context. getActivity() is null if the fragment is detached, so the click
        // is only expected while it is attached.
        Dexter.withContext(contactsFragment.getActivity()).withPermission("android.permission.READ_CONTACTS").withListener(new ContactPermissionListener(contactsFragment)).check();
    }
}
