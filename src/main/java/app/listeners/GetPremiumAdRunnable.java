/*
 * Delayed task, posted by GetPremiumButtonListener, that starts a purchase through the premium
 * activity's ad manager. It reads the manager and the ad view from the activity when it runs, not
 * when it is posted, so it sees their values at that later time. Any exception inside the try is
 * printed rather than propagated to the main looper.
 */
package app.listeners;

import com.lanrivia.Whats.Auto.Reply.app.ui.GetPremiumActivity;

import ads.controller.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class GetPremiumAdRunnable implements Runnable {

    public final GetPremiumActivity activity;

    public GetPremiumAdRunnable(GetPremiumActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        final GetPremiumActivity this$0 = activity;
        int i = GetPremiumActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            AdManager adManager = this$0.adManager;
            // With no ad manager there is nothing to launch, so the task ends quietly.
            if (adManager == null) {
                return;
            }
            Intrinsics.checkNotNull(adManager);
            boolean isEnabled = false;
            // Once purchased, billing counts as disabled and is never checked.
            if (!adManager.isPurchased()) {
                isEnabled = adManager.billingClient.isReady();
            }
            // A purchase starts only when billing is ready and the activity has an ad view to pass
            // to launchPurchase; otherwise the task does nothing.
            if (isEnabled && this$0.adView != null) {
                AdManager adManager2 = this$0.adManager;
                Intrinsics.checkNotNull(adManager2);
                adManager2.launchPurchase(this$0.adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
