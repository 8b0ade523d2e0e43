/*
 * Shows or hides the settings card container on each click.
 */
package app.autoreply.listeners;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.ReplySettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final ContactsFragment fragment;

    public ToggleVisibilityClickListener(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public final void onClick(View view) {
        ContactsFragment contactsFragment = this.fragment;
        int i = ContactsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
        ReplySettingsBinding replySettingsBinding = contactsFragment.binding;
        Intrinsics.checkNotNull(replySettingsBinding);
        FrameLayout frameLayout = replySettingsBinding.cardContainer;
        ReplySettingsBinding replySettingsBinding2 = contactsFragment.binding;
        Intrinsics.checkNotNull(replySettingsBinding2);
        // VISIBLE (0) becomes GONE (8). Any other state, GONE or INVISIBLE, becomes VISIBLE, so
        // two clicks return a visible card to visible.
        frameLayout.setVisibility(replySettingsBinding2.cardContainer.getVisibility() == 0 ? 8 : 0);
    }
}
