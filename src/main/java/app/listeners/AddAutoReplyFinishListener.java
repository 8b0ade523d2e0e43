/*
 * Closes the auto-reply editor once an interstitial ad reports that it was dismissed; an instance
 * is handed to AdController as its DismissListener.
 */
package app.listeners;

import android.app.Activity;

import com.lanrivia.Whats.Auto.Reply.app.ui.AddAutoReplyMessageActivity;
import ads.controller.AdController;

public final class AddAutoReplyFinishListener implements AdController.DismissListener {
    public final AddAutoReplyMessageActivity activity;

    public AddAutoReplyFinishListener(AddAutoReplyMessageActivity addAutoReplyMessageActivity) {
        this.activity = addAutoReplyMessageActivity;
    }

    @Override
    public final void onDismissed() {
        Activity addAutoReplyMessageActivity = this.activity;
        int i = AddAutoReplyMessageActivity.requestCode;
        // finish() runs on the stored activity without setting a result, so the caller gets no
        // model from this path.
        addAutoReplyMessageActivity.finish();
    }
}
