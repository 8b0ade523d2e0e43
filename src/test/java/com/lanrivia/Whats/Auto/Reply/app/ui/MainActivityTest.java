/*
 * Drives MainActivity under Robolectric through a full setup() lifecycle. It checks the three-tab
 * pager, the navigation-drawer items, the notifications control and the back-press exit dialog,
 * mostly by reading the Intents queued on the activity's shadow. Static state is reset in setUp
 * before the activity is built, because the AdSettings flags and MyApplication.executor outlive a
 * single test. Posted and delayed main-thread work runs only when the test idles the main looper,
 * so each action is followed by idle() or idleFor() before its effects are asserted.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.autoreply.listeners.AutoReplyFragment;
import app.autoreply.listeners.ContactsFragment;
import app.autoreply.listeners.StatisticsFragment;
import app.util.AdSettings;
import com.lanrivia.Whats.Auto.Reply.app.MyApplication;
import com.lanrivia.Whats.Auto.Reply.app.R;

import java.time.Duration;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() {
        resetAppState();
        // This static flag keeps its value between tests. It is cleared here because
        // drawerItemsStartTheirScreens sets it true, and a later test must not inherit that.
        AdSettings.removeAdsGetPremium = false;
        // A new single-thread executor is assigned before the activity is built. Any work the
        // activity hands to it during setup() then has a live executor that no earlier test has
        // used.
        MyApplication.executor = Executors.newSingleThreadExecutor();
        app = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume and makes the window visible, so the views and the
        // drawer menu exist before any test touches them.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Runs work posted during start-up, such as fragment commits, before the first assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The three tabs carry their titles, and each page's fragment is created and resumed when shown. */
    @Test
    public void tabsHostTheThreeFragments() {
        assertEquals(3, activity.binding.contentBinding.tabLayout.getTabCount());
        // Index 1 is the middle tab, and only its title is checked.
        assertEquals("Contacts", activity.binding.contentBinding.tabLayout.getTabAt(1).getText().toString());
        // Expected page classes in tab order; index i must match the fragment found under the tag
        // "f" + i.
        Class<?>[] pages = {AutoReplyFragment.class, ContactsFragment.class, StatisticsFragment.class};
        for (int i = 0; i < pages.length; i++) {
            activity.binding.contentBinding.tabLayout.getTabAt(i).select();
            // Idled so the page change and its fragment transaction run before the lookup; without
            // this the fragment may not exist yet.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertEquals(pages[i], shown.getClass());
            // The page must be resumed as well as created, so a page that is attached but left
            // paused fails here.
            assertTrue(shown.isResumed());
        }
    }

    /** Each drawer item starts its screen (after the drawer's 300 ms) or the share/view Intent. */
    @Test
    public void drawerItemsStartTheirScreens() {
        // Parallel to screens below: items[i] must open screens[i], so a new drawer entry needs
        // its screen added at the same index.
        int[] items = {R.id.nav_supported_apps, R.id.tutorial, R.id.nav_custom_reply, R.id.nav_notifications,
                R.id.nav_test_reply};
        Class<?>[] screens = {ApplicationsListActivity.class, WelcomeActivity.class, CustomReplyActivity.class,
                NotificationsActivity.class, AutoReplyTestActivity.class};
        for (int i = 0; i < items.length; i++) {
            activity.binding.navigationView.getMenu().performIdentifierAction(items[i], 0);
            // Advances the paused clock by 300 ms so the delayed launch runs. A shorter delay in
            // the activity still passes; a longer one leaves the queue empty and started null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the
            // launch from this item.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_share_app, 0);
        // Share is read without idling, so it must start its ACTION_SEND Intent inside the click.
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        // Unlike share, privacy policy goes through the delayed path, and it opens an ACTION_VIEW
        // Intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // The flag is set after the activity exists, so it must be read when remove-ads is tapped;
        // that launch is read without idling.
        AdSettings.removeAdsGetPremium = true;
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_remove_ads, 0);
        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetPremiumActivity.class.getName(), premium.getComponent().getClassName());
        // Both the extra key and its value are compared exactly.
        assertEquals("rmvAds", premium.getStringExtra("GetPremiumActivity.NEXT_ACTIVITY"));
    }

    /** Offline, the store and privacy items start nothing and show the no-internet toast. */
    @Test
    public void drawerOfflineShowsNoInternet() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        // A null active network is how the shadow ConnectivityManager reports being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_rate_us, 0);
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        // One idle past the 300 ms covers both taps before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Null means neither tap queued any Intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.desc_no_internet), ShadowToast.getTextOfLatestToast());
    }

    /** The notifications control opens the reply history. */
    @Test
    public void notificationsControlOpensHistory() {
        activity.findViewById(R.id.notifications).performClick();
        // Read straight after the click, with no idle.
        assertEquals(NotificationsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back shows the exit dialog; No closes it (no interstitial loaded) and Yes finishes the app. */
    @Test
    public void backShowsExitDialog() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No is followed by an idle so that work posted by that click runs before the dialog and
        // finishing state are checked.
        dialog.findViewById(R.id.No).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // No must leave the activity running.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Clicks Yes on the dialog obtained earlier. The checks follow without idling, so the
        // dismissal and the finish both happen within the click.
        dialog.findViewById(R.id.Yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
