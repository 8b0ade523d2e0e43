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
                // In the ad-free state the loader is never checked, and nothing is shown unless an
                // ad is loaded and the banner layout exists.
                if ((activity.adManager.isAdFree() ? false : activity.adManager.loader.isLoaded()) && activity.bannerLayout != null)
                    activity.adManager.show(activity.bannerLayout);
            }
        } catch (Exception e) {
            // Exceptions are only printed, so a failed show leaves the banner empty.
            e.printStackTrace();
        }
    }
}
