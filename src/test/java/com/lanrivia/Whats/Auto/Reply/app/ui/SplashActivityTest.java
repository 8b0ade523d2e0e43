/*
 * Checks SplashActivity's start-up and the routing of its Start button. setUp clears four static
 * AdSettings values so the launcher test can tell that start-up set them. After start-up, splash
 * time is 8 and the piracy check, native splash ad and splash premium flag are all on, with the
 * licence check ending at the piracy checker's LicenseActivity. The routing test builds a new
 * splash for each click and changes the stored first-run and premium preferences between clicks,
 * showing which preference decides each next screen.
 */
package com.lanrivia.Whats.Auto.Reply.app.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.github.javiersantos.piracychecker.activities.LicenseActivity;
import com.lanrivia.Whats.Auto.Reply.app.MyApplication;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        resetAppState();
        // Zero and false here, so the assertions below prove that start-up wrote 8 and true rather
        // than reading leftover values.
        AdSettings.splashTime = 0;
        AdSettings.piracyCheckerEnable = false;
        AdSettings.nativeSplash = false;
        AdSettings.spGetPremium = false;
    }

    /** The start as the launcher makes it: offline config gives the defaults, the licence check refuses. */
    @Test
    public void launcherStartFillsDefaultsAndEndsOnLicenceRefusal() throws Exception {
        // Taken from the package manager, so the test also proves that SplashActivity is the
        // manifest's launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Object started = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), launch).setup().get();
        assertTrue(started instanceof SplashActivity);
        // Start-up leaves MyApplication.executor set without the test assigning one, unlike
        // MainActivityTest.
        assertNotNull(MyApplication.executor);
        SplashActivity splash = (SplashActivity) started;
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(8L, AdSettings.splashTime);
        assertTrue(AdSettings.piracyCheckerEnable && AdSettings.nativeSplash && AdSettings.spGetPremium);
        // A splashTime of 8 gives an animator duration of 8000 ms, that is 8 × 1000.
        assertEquals(8000L, splash.progressAnimator.getDuration());
        assertFalse(splash.progressDialog.isShowing());
        // Both networks' native ads fail, so the splash ad slot ends hidden.
        assertEquals(View.GONE, splash.binding.adContainer.getVisibility());
        assertEquals(LicenseActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The licence refusal both starts LicenseActivity and finishes the splash.
        assertTrue(splash.isFinishing());
    }

    /** Start → (no interstitial loaded) proceed(): first run, then the premium flag, then Main. */
    @Test
    public void startRoutesByFirstRunThenPremiumFlag() {
        // With the state from setUp, the first click goes to the welcome pages, tagged "sp".
        Intent next = clickStart();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sp", next.getStringExtra("WelcomeActivity.WELCOME_ACTIVITY"));

        // commit() stores the flag before clickStart builds the next splash, which reads it on the
        // click.
        ReplySettings.preferences.edit().putBoolean("FirstTimeOpenNew", false).commit();
        next = clickStart();
        assertEquals(GetPremiumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sp", next.getStringExtra("GetPremiumActivity.NEXT_ACTIVITY"));

        // With both the first-run and premium keys now false, the route falls through to
        // MainActivity.
        ReplySettings.preferences.edit().putBoolean("auto_reply_sp_get_premium", false).commit();
        assertEquals(MainActivity.class.getName(), clickStart().getComponent().getClassName());
    }

    private Intent clickStart() {
        // A new activity is built on each call, so its start-up reads the current preferences.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops Intents queued during start-up, so only the Intent from the click is returned.
        shadowOf(splash).clearNextStartedActivities();
        splash.binding.actionButton.performClick();
        return shadowOf(splash).getNextStartedActivity();
    }
}
