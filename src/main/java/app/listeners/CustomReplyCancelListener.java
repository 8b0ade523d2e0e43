/*
 * When a dialog of the custom reply screen is cancelled, this destroys that activity's ad
 * controller. The null check covers a screen where no controller exists.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrivia.Whats.Auto.Reply.app.ui.CustomReplyActivity;

public final class CustomReplyCancelListener implements DialogInterface.OnCancelListener {

    public final CustomReplyActivity activity;

    public CustomReplyCancelListener(CustomReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        final CustomReplyActivity activity = this.activity;

        if(activity.adController != null)
            activity.adController.destroy();
    }
}
