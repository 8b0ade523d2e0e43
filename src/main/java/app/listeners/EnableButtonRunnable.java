/*
 * When run, enables the titleText view in the premium screen's binding and does nothing else.
 */
package app.listeners;

import com.lanrivia.Whats.Auto.Reply.app.ui.GetPremiumActivity;

/**
 *
 * Enables the button of the get premium screen.
 */
public final class EnableButtonRunnable implements Runnable {

    public final GetPremiumActivity activity;

    public EnableButtonRunnable(GetPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final GetPremiumActivity activity = this.activity;

        activity.binding.titleText.setEnabled(true);
    }
}
