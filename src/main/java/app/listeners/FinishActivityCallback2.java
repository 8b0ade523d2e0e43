package app.listeners;

import ads.controller.AdController;
import com.lanrivia.Whats.Auto.Reply.app.ui.AutoReplyTestActivity;

/**
 * Ad dismiss callback that finishes the auto reply test screen, so the screen closes only after
 * the ad shown through AdController is dismissed.
 */
public final class FinishActivityCallback2 implements AdController.DismissListener {

    public final AutoReplyTestActivity activity;

    public FinishActivityCallback2(AutoReplyTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        final AutoReplyTestActivity activity = this.activity;

        activity.finish();
    }
}
