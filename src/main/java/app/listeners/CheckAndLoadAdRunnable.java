package app.listeners;

import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

/**
 *
 * Shows the ad in the banner layout when ads are not turned off and one is loaded.
 */
public final class CheckAndLoadAdRunnable implements Runnable {

    public final MainActivity activity;

    public CheckAndLoadAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;

        try {
            if (activity.adManager != null) {
                // Once purchased, billing is never checked, and nothing starts unless billing is
                // ready and the product (bannerLayout) is loaded.
                if ((activity.adManager.isPurchased() ? false : activity.adManager.billingClient.isReady()) && activity.bannerLayout != null)
                    activity.adManager.launchPurchase(activity.bannerLayout);
            }
        } catch (Exception e) {
            // Exceptions are only printed, so a failed show leaves the banner empty.
            e.printStackTrace();
        }
    }
}
