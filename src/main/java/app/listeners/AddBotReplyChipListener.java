/*
 * Reacts to a chip being checked in the bot-reply form's ChipGroup. It adds the chip's label to
 * the activity's note input and turns that chip's text white.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.AddBotReplyActivity;
import app.ui.binding.ContactFormBinding;

public final class AddBotReplyChipListener implements ChipGroup.OnCheckedChangeListener {
    public final AddBotReplyActivity activity;

    public AddBotReplyChipListener(AddBotReplyActivity addBotReplyActivity) {
        this.activity = addBotReplyActivity;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        AddBotReplyActivity addBotReplyActivity = this.activity;
        int i = AddBotReplyActivity.requestCode;
        // The checked id is looked up within the group. When the selection is cleared no chip
        // matches, the lookup gives null and the note stays as it was.
        Chip chip = chipGroup.findViewById(checkedId);
        if (chip != null) {
            // Append the checked chip's text to the note input
            StringBuilder sb = new StringBuilder();
            ContactFormBinding binding = addBotReplyActivity.binding;
            // The new text is the old note, a space, the label and a space. Note "Hello" with chip
            // "Price" becomes "Hello Price ", and an empty note becomes " Price ".
            sb.append((Object) binding.noteInput.getText());
            sb.append(' ');
            sb.append((Object) chip.getText());
            sb.append(' ');
            String newText = sb.toString();
            ContactFormBinding binding2 = addBotReplyActivity.binding;
            binding2.noteInput.setText(newText);
            // Only the checked chip is recoloured; nothing here resets the other chips.
            chip.setTextColor(ContextCompat.getColor(addBotReplyActivity, R.color.white));
        }
    }
}
