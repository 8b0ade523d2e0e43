package app.listeners;

import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.ui.AutoReplyTestActivity;

/**
 *
 * Sends the message text entered in the edit text field to the
 * Auto Reply Test Activity list and clears the input in the edit text.
 */
public final class SendMessageClickListener implements View.OnClickListener {

    public final AutoReplyTestActivity activity;

    public SendMessageClickListener(AutoReplyTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AutoReplyTestActivity activity = this.activity;

        // Only non-blank input is added
        if (!activity.binding.searchInput.getText().toString().trim().isEmpty()) {
            // The untrimmed text is stored, so leading and trailing spaces are kept in the list
            // entry.
            activity.items.add(activity.binding.searchInput.getText().toString());
            // The adapter is given the activity's own list, so both refer to the same list object.
            activity.adapter.items = activity.items;
            activity.adapter.notifyDataSetChanged();
            activity.binding.searchInput.setText("");
        }

        // Runs even for blank input, always with the adapter's current item count as the argument.
        activity.binding.recyclerView.smoothScrollToPosition(activity.adapter.getItemCount());
    }
}
