/*
 * Checks connectivity with NetworkUtils before opening a web page in any app that handles a view
 * intent. With no network it only shows a toast.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.util.NetworkUtils;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

/**
 *
 * Opens the developer's web page when a network is available,
 * otherwise shows the no internet message.
 */
public final class OpenWebsiteRunnable implements Runnable {

    public final MainActivity activity;

    public OpenWebsiteRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;

        try {
            if(NetworkUtils.isNetworkAvailable(activity)) {
                Uri uri = Uri.parse("https://developer.example/home");
                // If no installed app can view the link, startActivity throws
                // ActivityNotFoundException. That exception is caught and ignored, so nothing is
                // shown.
                Intent okIntent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(okIntent);
            } else {
                NetworkUtils.showToast(activity, R.string.desc_no_internet);
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
