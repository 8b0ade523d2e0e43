/*
 * Routes selections in the main screen's navigation drawer. Most items close the drawer if it is
 * open, then post the matching runnable to the main looper 300 ms later. That way the launch
 * follows the closeDrawer call instead of running inside the selection callback. Share and rate-us
 * act at once, and rate-us and remove-ads first need a network connection. Every branch returns
 * true, so each selection counts as handled.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.GetPremiumActivity;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;
import app.ui.binding.DrawerMainBinding;
import app.util.AdSettings;
import app.util.NetworkUtils;

public final class MainNavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationItemListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // 8388611 is the start gravity of the navigation drawer
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.requestCode;
        // Items are matched by menu id; the if-else chain tries each id in turn.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_supported_apps) {
            DrawerMainBinding drawerMainBinding = mainActivity.binding;
            if (drawerMainBinding.secondDrawer.isDrawerOpen(8388611)) {
                DrawerMainBinding drawerMainBinding2 = mainActivity.binding;
                drawerMainBinding2.secondDrawer.closeDrawer(8388611);
            }
            // A new Handler on the main looper is made for each selection.
            // StartApplicationsListRunnable gets the activity and runs after 300 ms even if the
            // drawer was already closed.
            new Handler(Looper.getMainLooper()).postDelayed(new StartApplicationsListRunnable(mainActivity), 300);
            return true;
        } else if (itemId == R.id.tutorial) {
            DrawerMainBinding drawerMainBinding3 = mainActivity.binding;
            if (drawerMainBinding3.secondDrawer.isDrawerOpen(8388611)) {
                DrawerMainBinding drawerMainBinding4 = mainActivity.binding;
                drawerMainBinding4.secondDrawer.closeDrawer(8388611);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new StartWelcomeRunnable(mainActivity), 300);
            return true;
        } else if (itemId == R.id.nav_custom_reply) {
            DrawerMainBinding drawerMainBinding5 = mainActivity.binding;
            if (drawerMainBinding5.secondDrawer.isDrawerOpen(8388611)) {
                DrawerMainBinding drawerMainBinding6 = mainActivity.binding;
                drawerMainBinding6.secondDrawer.closeDrawer(8388611);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new StartCustomReplyRunnable(mainActivity), 300);
            return true;
        } else if (itemId == R.id.nav_notifications) {
            DrawerMainBinding drawerMainBinding7 = mainActivity.binding;
            if (drawerMainBinding7.secondDrawer.isDrawerOpen(8388611)) {
                DrawerMainBinding drawerMainBinding8 = mainActivity.binding;
                drawerMainBinding8.secondDrawer.closeDrawer(8388611);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new OpenNotificationsRunnable(mainActivity), 300);
            return true;
        } else if (itemId == R.id.nav_test_reply) {
            DrawerMainBinding drawerMainBinding9 = mainActivity.binding;
            if (drawerMainBinding9.secondDrawer.isDrawerOpen(8388611)) {
                DrawerMainBinding drawerMainBinding10 = mainActivity.binding;
                drawerMainBinding10.secondDrawer.closeDrawer(8388611);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new StartAutoReplyTestRunnable(mainActivity), 300);
            return true;
        } else if (itemId == R.id.nav_share_app) {
            DrawerMainBinding drawerMainBinding11 = mainActivity.binding;
            if (drawerMainBinding11.secondDrawer.isDrawerOpen(8388611)) {
                DrawerMainBinding drawerMainBinding12 = mainActivity.binding;
                drawerMainBinding12.secondDrawer.closeDrawer(8388611);
            }
            // Sharing builds a plain-text ACTION_SEND with a fixed message and link. It starts at
            // once, with no delay and no network check.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.replyapp");
            intent.setType("text/plain");
            mainActivity.startActivity(intent);
            return true;
        } else if (itemId == R.id.nav_rate_us) {
            DrawerMainBinding drawerMainBinding13 = mainActivity.binding;
            if (drawerMainBinding13.secondDrawer.isDrawerOpen(8388611)) {
                DrawerMainBinding drawerMainBinding14 = mainActivity.binding;
                drawerMainBinding14.secondDrawer.closeDrawer(8388611);
            }
            // Rate-us needs a connection; offline it shows the no-internet toast instead. The
            // store URL is built from this app's own package name.
            if (NetworkUtils.isNetworkAvailable(mainActivity)) {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
                // resolveActivity returns null when no installed app handles the VIEW intent; then
                // the tap does nothing beyond closing the drawer.
                if (intent2.resolveActivity(mainActivity.getPackageManager()) != null) {
                    mainActivity.startActivity(intent2);
                }
                return true;
            }
            NetworkUtils.showToast(mainActivity, R.string.desc_no_internet);
            return true;
        } else if (itemId == R.id.nav_privacy_policy) {
            DrawerMainBinding drawerMainBinding15 = mainActivity.binding;
            if (drawerMainBinding15.secondDrawer.isDrawerOpen(8388611)) {
                DrawerMainBinding drawerMainBinding16 = mainActivity.binding;
                drawerMainBinding16.secondDrawer.closeDrawer(8388611);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new OpenWebsiteRunnable(mainActivity), 300);
            return true;
        } else if (itemId != R.id.nav_remove_ads) {
            return true;
        } else {
            DrawerMainBinding drawerMainBinding17 = mainActivity.binding;
            if (drawerMainBinding17.secondDrawer.isDrawerOpen(8388611)) {
                DrawerMainBinding drawerMainBinding18 = mainActivity.binding;
                drawerMainBinding18.secondDrawer.closeDrawer(8388611);
            }
            // Remove-ads closes the drawer first, then checks the network before doing anything
            // else.
            if (!NetworkUtils.isNetworkAvailable(mainActivity)) {
                NetworkUtils.showToast(mainActivity, R.string.desc_no_internet);
                return true;
            }
            // When AdSettings.removeAdsGetPremium is set, GetPremiumActivity opens at once with NEXT_ACTIVITY
            // "rmvAds". Otherwise CheckAndLoadAdRunnable runs after the usual 300 ms.
            if (AdSettings.removeAdsGetPremium) {
                mainActivity.startActivity(new Intent(mainActivity, GetPremiumActivity.class).putExtra("GetPremiumActivity.NEXT_ACTIVITY", "rmvAds"));
                return true;
            }
            // CheckAndLoadAdRunnable receives the activity and is posted like the other delayed
            // items.
            new Handler(Looper.getMainLooper()).postDelayed(new CheckAndLoadAdRunnable(mainActivity), 300);
            return true;
        }
    }
}
