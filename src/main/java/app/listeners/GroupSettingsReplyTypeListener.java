/*
 * Handles changes on the group reply-type radio group. It reads the checked button's label, stores
 * it on the activity, and writes it to the shared preferences under groupReplyType. It then hides
 * the icon and the group list when the label equals the all-groups string, and shows them for any
 * other choice. The stored value is the visible label text, so it depends on the current string
 * resources.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.GroupSettingsActivity;

import app.prefs.ReplySettings;
import app.ui.binding.RadioDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GroupSettingsReplyTypeListener implements RadioGroup.OnCheckedChangeListener {

    public final GroupSettingsActivity groupSettingsActivity;

    public GroupSettingsReplyTypeListener(GroupSettingsActivity groupSettingsActivity) {
        super();
        this.groupSettingsActivity = groupSettingsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        final GroupSettingsActivity this$0 = groupSettingsActivity;
        int i2 = GroupSettingsActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // If the selection is cleared, the checked ID is -1 (View.NO_ID), findViewById returns
        // null, and getText throws. A checked view that is not a RadioButton fails the cast.
        View rootLayout = radioGroup.findViewById(i);
        RadioButton value = (RadioButton) rootLayout;
        String obj = value.getText().toString();
        this$0.replyType = obj;
        Intrinsics.checkNotNullParameter(this$0, "context");
        // Lazily create the shared settings instance
        if (ReplySettings.instance == null || ReplySettings.preferences == null) {
            ReplySettings.instance = new ReplySettings(this$0, null);
        }
        Intrinsics.checkNotNull(ReplySettings.instance);
        String replyType = this$0.replyType;
        SharedPreferences prefs = ReplySettings.preferences;
        // Preferences can still be null after the settings are created. In that case the write is
        // skipped and only the activity's replyType changes.
        if (prefs != null) {
            Intrinsics.checkNotNull(prefs);
            prefs.edit().putString("groupReplyType", replyType).apply();
        }
        ImageView iconView;
        int i3;
        // i3 holds a visibility value: 8 (View.GONE) for the all-groups choice, 0 (View.VISIBLE)
        // otherwise. The same value is applied to both the icon and the recycler view.
        if (Intrinsics.areEqual(this$0.replyType, this$0.getString(R.string.all_groups))) {
            RadioDialogBinding radioDialogBinding = this$0.binding;
            Intrinsics.checkNotNull(radioDialogBinding);
            iconView = radioDialogBinding.iconView;
            i3 = 8;
        } else {
            RadioDialogBinding radioDialogBinding2 = this$0.binding;
            Intrinsics.checkNotNull(radioDialogBinding2);
            iconView = radioDialogBinding2.iconView;
            i3 = 0;
        }
        iconView.setVisibility(i3);
        RadioDialogBinding radioDialogBinding3 = this$0.binding;
        Intrinsics.checkNotNull(radioDialogBinding3);

        radioDialogBinding3.recyclerView.setVisibility(i3);
    }
}
