/*
 * Saves the group-reply switch state to ReplySettings preferences and tints the group icon to
 * match. The primary color means on and the unselected-tab color means off, so the icon always
 * reflects the switch after a change.
 */
package app.autoreply.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lanrivia.Whats.Auto.Reply.app.R;
import app.prefs.ReplySettings;
import app.ui.binding.ReplySettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GroupReplyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ContactsFragment fragment;

    public GroupReplyCheckedListener(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ContactsFragment contactsFragment = this.fragment;
        int i = ContactsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
        Context requireContext = contactsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");
        // Creates ReplySettings on first use, or again while its static preferences are still
        // null, the same way ContactsRadioListener does.
        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
            ReplySettings.instance = new ReplySettings(requireContext, null);
        }
        Intrinsics.checkNotNull(ReplySettings.instance);
        Boolean valueOf = Boolean.valueOf(z);
        SharedPreferences preferences = ReplySettings.preferences;
        // With no preferences the state is not saved, but the icon is still tinted below.
        if (preferences != null) {
            Intrinsics.checkNotNull(preferences);
            // The value is stored under "groupReply". apply() writes asynchronously and does not
            // report failures.
            preferences.edit().putBoolean("groupReply", valueOf.booleanValue()).apply();
        }
        ImageView imageView;
        Context requireContext2;
        int i2;
        // Only the color resource differs between the two branches. Both target the same groupIcon
        // view.
        if (z) {
            ReplySettingsBinding replySettingsBinding = contactsFragment.binding;
            Intrinsics.checkNotNull(replySettingsBinding);
            imageView = replySettingsBinding.groupIcon;
            requireContext2 = contactsFragment.requireContext();
            i2 = R.color.primary_color;
        } else {
            ReplySettingsBinding replySettingsBinding2 = contactsFragment.binding;
            Intrinsics.checkNotNull(replySettingsBinding2);
            imageView = replySettingsBinding2.groupIcon;
            requireContext2 = contactsFragment.requireContext();
            i2 = R.color.unselected_tabs_color;
        }
        // SRC_IN keeps the icon's shape and alpha and replaces its colors with the resolved one,
        // so a transparent background stays transparent.
        imageView.setColorFilter(ContextCompat.getColor(requireContext2, i2), PorterDuff.Mode.SRC_IN);
    }
}
