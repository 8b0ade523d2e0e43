/*
 * Covers the premium screen for its two entry points, read from the
 * GetPremiumActivity.NEXT_ACTIVITY extra, and for restoring an owned purchase. start builds the
 * activity with that extra and drains the main looper; prefs opens the shared preferences file
 * where AppPurchased is kept. The purchase list given to b_2 is cleared before and after each test
 * so none carries into the next.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import app.util.AdSettings;
import d.a.a.a.b_2;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GetPremiumActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        resetAppState();
        b_2.setTestPurchases(null);
    }

    @After
    public void tearDown() {
        b_2.setTestPurchases(null);
    }

    /** Opened from the welcome pager ("dm"), unpaid: the offer loads, buying is refused, close goes to Main. */
    @Test
    public void unpaidOfferKeepsAdsOnAndCloseGoesToMain() {
        GetPremiumActivity premium = start("dm");
        assertNotNull(premium.adView);
        assertFalse(AdSettings.isPremium);
        // The default passed is true, so this passes only if AppPurchased was written as false.
        assertFalse(prefs().getBoolean("AppPurchased", true));

        premium.binding.titleText.performClick();
        // The buy button disables itself on click and is enabled again within a second, with
        // premium still off because nothing was bought.
        assertFalse(premium.binding.titleText.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(premium.binding.titleText.isEnabled());
        assertFalse(AdSettings.isPremium);

        premium.binding.iconView.performClick();
        // With dm as the next screen, closing starts MainActivity and finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
    }

    /** From the drawer's remove-ads ("rmvAds"): closing goes back, nothing is started. */
    @Test
    public void removeAdsEntryGoesBack() {
        GetPremiumActivity premium = start("rmvAds");
        premium.binding.iconView.performClick();
        // With rmvAds, closing only finishes and starts no activity.
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertTrue(premium.isFinishing());
    }

    /** An owned "remove_ads" (given by the test) is restored: premium on, stored as AppPurchased. */
    @Test
    public void ownedPurchaseTurnsPremiumOn() throws Exception {
        b_2.setTestPurchases(Collections.singletonList(
                new Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t\",\"purchaseState\":0}", "")));
        start("dm");
        assertTrue(AdSettings.isPremium);
        assertTrue(prefs().getBoolean("AppPurchased", false));
    }

    private GetPremiumActivity start(String next) {
        GetPremiumActivity premium = Robolectric.buildActivity(GetPremiumActivity.class,
                new Intent(app, GetPremiumActivity.class).putExtra("GetPremiumActivity.NEXT_ACTIVITY", next)).setup().get();
        // Idling runs work posted during setup, such as applying an owned purchase, before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return premium;
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file name is the app_name string from that R class.
        return app.getSharedPreferences(app.getString(com.karumi.dexter.R.string.app_name), 0);
    }
}
