/*
 * AdController dismissal callback that closes the applications list screen once the ad is
 * dismissed.
 */
package app.listeners;

import android.app.Activity;

import com.lanrivia.Whats.Auto.Reply.app.ui.ApplicationsListActivity;
import ads.controller.AdController;

public final class FinishActivityCallback implements AdController.DismissListener {
    public final ApplicationsListActivity activity;

    public FinishActivityCallback(ApplicationsListActivity applicationsListActivity) {
        this.activity = applicationsListActivity;
    }

    @Override
    public final void onDismissed() {
        Activity applicationsListActivity = this.activity;
        int i = ApplicationsListActivity.requestCode;
        // Nothing is saved here; list changes reach preferences through ApplicationsListObserver,
        // not through this callback.
        applicationsListActivity.finish();
    }
}
