/*
 * Handles a change of the reply-to radio option. It stores the chosen label in ReplySettings
 * preferences and shows or hides contactsSettingsLayout for that option. Then it re-applies the
 * list or empty-state visibility from the hasSelection flag that ContactsListObserver set.
 */
package app.autoreply.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanrivia.Whats.Auto.Reply.app.R;
import app.prefs.ReplySettings;
import app.ui.binding.ReplySettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ContactsFragment fragment;

    public ContactsRadioListener(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ContactsFragment contactsFragment = this.fragment;
        int i2 = ContactsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
        // replyOption holds the visible text of the checked button, not its id, so the saved value
        // and the comparisons below depend on the displayed strings.
        contactsFragment.replyOption = ((RadioButton) radioGroup.findViewById(i)).getText().toString();
        Context requireContext = contactsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");
        // ReplySettings is created here on first use, or again if its static preferences are still
        // null.
        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
            ReplySettings.instance = new ReplySettings(requireContext, null);
        }
        Intrinsics.checkNotNull(ReplySettings.instance);
        String str = contactsFragment.replyOption;
        SharedPreferences preferences = ReplySettings.preferences;
        // If preferences is still null after that, the choice is not persisted, but the views
        // below are still updated.
        if (preferences != null) {
            Intrinsics.checkNotNull(preferences);
            // For example, choosing the button whose text is R.string.everyone stores that
            // localized label under the key "contacts".
            preferences.edit().putString("contacts", str).apply();
        }
        // The "everyone" and "except my phone contacts" options hide the settings view (8, GONE).
        // Any other option, such as a custom list, shows it (0, VISIBLE).
        if (Intrinsics.areEqual(contactsFragment.replyOption, contactsFragment.getString(R.string.everyone)) || Intrinsics.areEqual(contactsFragment.replyOption, contactsFragment.getString(R.string.except_my_phone_contacts))) {
            ReplySettingsBinding replySettingsBinding = contactsFragment.binding;
            Intrinsics.checkNotNull(replySettingsBinding);
            replySettingsBinding.contactsSettingsLayout.setVisibility(8);
        } else {
            ReplySettingsBinding replySettingsBinding2 = contactsFragment.binding;
            Intrinsics.checkNotNull(replySettingsBinding2);
            replySettingsBinding2.contactsSettingsLayout.setVisibility(0);
        }
        // hasSelection is true when the last observed contact list was empty. In that case the
        // empty-state view is shown and the list is removed, matching ContactsListObserver.
        if (contactsFragment.hasSelection) {
            ReplySettingsBinding replySettingsBinding3 = contactsFragment.binding;
            Intrinsics.checkNotNull(replySettingsBinding3);
            replySettingsBinding3.emptyStateView.setVisibility(0);
            ReplySettingsBinding replySettingsBinding4 = contactsFragment.binding;
            Intrinsics.checkNotNull(replySettingsBinding4);
            replySettingsBinding4.contactList.setVisibility(8);
            return;
        }
        ReplySettingsBinding replySettingsBinding5 = contactsFragment.binding;
        Intrinsics.checkNotNull(replySettingsBinding5);
        replySettingsBinding5.emptyStateView.setVisibility(8);
        ReplySettingsBinding replySettingsBinding6 = contactsFragment.binding;
        Intrinsics.checkNotNull(replySettingsBinding6);
        replySettingsBinding6.contactList.setVisibility(0);
    }
}
