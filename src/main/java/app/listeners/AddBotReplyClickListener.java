/*
 * Launches the add-reply screen for a result from the custom reply activity when clicked, first
 * writing "insert" into the activity's action field.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.ui.AddBotReplyActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.CustomReplyActivity;

/**
 *
 * Handles insert request of the list item.
 */
public final class AddBotReplyClickListener implements View.OnClickListener {

    public final CustomReplyActivity activity;

    public AddBotReplyClickListener(CustomReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final CustomReplyActivity activity = this.activity;

        activity.action = "insert";
        // Because action is set before the launch, the value is already in place when the result
        // for request code 1313 comes back to the activity.
        activity.startActivityForResult(new Intent(activity, AddBotReplyActivity.class), 1313);
    }
}
