/*
 * Ad dismiss callback that finishes the custom reply screen once AdController reports that the ad
 * was dismissed.
 */
package app.listeners;

import ads.controller.AdController;
import com.lanrivia.Whats.Auto.Reply.app.ui.CustomReplyActivity;

public final class FinishCustomReplyCallback implements AdController.DismissListener {

    public final CustomReplyActivity activity;

    public FinishCustomReplyCallback(CustomReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        final CustomReplyActivity activity = this.activity;

        activity.finish();
    }
}
