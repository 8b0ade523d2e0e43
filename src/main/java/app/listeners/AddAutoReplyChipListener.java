/*
 * Reacts to a chip being checked in the auto-reply editor's ChipGroup. It adds the chip's label to
 * the activity's message input and turns that chip's text white.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.AddAutoReplyMessageActivity;
import app.ui.binding.ChatSettingsBinding;

public final class AddAutoReplyChipListener implements ChipGroup.OnCheckedChangeListener {
    public final AddAutoReplyMessageActivity activity;

    public AddAutoReplyChipListener(AddAutoReplyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        AddAutoReplyMessageActivity activity = this.activity;
        int i = AddAutoReplyMessageActivity.requestCode;
        // The checked id is looked up within the group. When the selection is cleared no chip
        // matches, the lookup gives null and the input stays as it was.
        Chip chip = chipGroup.findViewById(checkedId);
        if (chip != null) {
            // Append the checked chip's text to the message input
            StringBuilder sb = new StringBuilder();
            ChatSettingsBinding binding = activity.binding;
            // The new text is the old text, a space, the label and a space. Input "Hi" with chip
            // "Name" becomes "Hi Name ", and an empty input becomes " Name ".
            sb.append((Object) binding.inputField.getText());
            sb.append(' ');
            sb.append((Object) chip.getText());
            sb.append(' ');
            String newText = sb.toString();
            ChatSettingsBinding binding2 = activity.binding;
            binding2.inputField.setText(newText);
            // Only the checked chip is recoloured; nothing here resets the other chips.
            chip.setTextColor(ContextCompat.getColor(activity, R.color.white));
        }
    }
}
