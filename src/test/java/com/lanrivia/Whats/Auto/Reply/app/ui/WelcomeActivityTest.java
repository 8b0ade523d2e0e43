/*
 * Checks WelcomeActivity's paged tutorial, which reads the extra under
 * WelcomeActivity.WELCOME_ACTIVITY. Each actionButton click moves the view pager one page forward,
 * and the click on the last page leaves. With "sp", that click stores FirstTimeOpenNew as false
 * and opens MainActivity. With any other extra and welcomeGetPremium on, it opens
 * GetPremiumActivity with "dm" and leaves FirstTimeOpenNew unchanged.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.ReplySettings;
import app.util.AdSettings;

import static com.lanrivia.Whats.Auto.Reply.app.TestSupport.resetAppState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        resetAppState();
        // This static flag stays off unless a test turns it on, as the tutorial test does.
        AdSettings.welcomeGetPremium = false;
    }

    /** From the splash ("sp"): Next goes page by page; the last stores FirstTimeOpenNew=false and opens Main. */
    @Test
    public void firstRunPagesThroughToMain() {
        WelcomeActivity welcome = start("WelcomeActivity.WELCOME_ACTIVITY", "sp");
        // The adapter must serve exactly one page per entry in pages.
        assertEquals(welcome.pages.length, welcome.binding.viewPager.getAdapter().getItemCount());
        // Starts at 1 because after k clicks the current item is k, and no screen starts until the
        // last page is clicked again. With n pages, this loop makes n - 1 clicks.
        for (int page = 1; page < welcome.pages.length; page++) {
            welcome.binding.actionButton.performClick();
            assertEquals(page, welcome.binding.viewPager.getCurrentItem());
            assertNull(shadowOf(welcome).getNextStartedActivity());
        }
        // Click n, made on the last page, is the one that leaves.
        welcome.binding.actionButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ReplySettings.preferences.getBoolean("FirstTimeOpenNew", true));
        assertTrue(welcome.isFinishing());
    }

    /** From the drawer's tutorial: the last page offers premium ("dm") when its flag says so; first run stays. */
    @Test
    public void tutorialEndsOnPremiumOfferWhenFlagged() {
        AdSettings.welcomeGetPremium = true;
        // The key is not the welcome key, so the activity gets no "sp" value.
        WelcomeActivity welcome = start("kuchbhi", "kuch bhi");
        // n clicks from page 0: the first n - 1 reach the last page, and the final one leaves it.
        for (int page = 0; page < welcome.pages.length; page++) welcome.binding.actionButton.performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GetPremiumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dm", next.getStringExtra("GetPremiumActivity.NEXT_ACTIVITY"));
        // A true default comes back only if nothing wrote false.
        assertTrue(app.getSharedPreferences(app.getString(com.karumi.dexter.R.string.app_name), 0)
                .getBoolean("FirstTimeOpenNew", true));
    }

    private WelcomeActivity start(String key, String value) {
        return Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(app, WelcomeActivity.class).putExtra(key, value)).setup().get();
    }
}
