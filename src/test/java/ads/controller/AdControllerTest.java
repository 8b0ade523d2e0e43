/*
 * Robolectric tests of how AdController falls back from one ad network to the other, run on a
 * paused main looper. Each failed load is expected to post exactly one task. runOneTask therefore
 * steps the chain one failure at a time, and isIdle proves the chain has ended. setUp clears
 * AdSettings.isPremium first because the field is static and premiumRequestsNothing sets it.
 */
package ads.controller;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.util.AdSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private Activity activity;
    private AdController controller;
    private ShadowLooper looper;
    private int dismissed;

    @Before
    public void setUp() {
        AdSettings.isPremium = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller = new AdController(activity);
        looper = shadowOf(Looper.getMainLooper());
        // Drains tasks queued while the activity and controller were set up, so later runOneTask
        // calls see only ad callbacks.
        looper.idle();
    }

    /** AdMob first: AdMob fails → Facebook → AdMob without fallback → hidden. Facebook first: no fallback. */
    @Test
    public void bannerFallbackOrder() {
        LinearLayout box = new LinearLayout(activity);
        // true puts AdMob first: its view exists at once, while the Facebook banner is created
        // only when the first failure task runs.
        controller.loadBanner(true, box, "admob", "fb");
        View firstAdMob = controller.adMobBannerView;
        assertNull(controller.facebookBannerAd);
        looper.runOneTask();
        assertNotNull(controller.facebookBannerAd);
        looper.runOneTask();
        // Falling back to AdMob a second time builds a new view instead of reusing the first one.
        assertNotSame(firstAdMob, controller.adMobBannerView);
        assertEquals(View.VISIBLE, box.getVisibility());
        // The third failure leaves no network to try: the box is hidden and nothing more is
        // queued.
        looper.runOneTask();
        assertEquals(View.GONE, box.getVisibility());
        assertTrue(looper.isIdle());

        AdController fbFirst = new AdController(activity);
        LinearLayout box2 = new LinearLayout(activity);
        // Facebook first: its single failure hides box2 without ever creating an AdMob view.
        fbFirst.loadBanner(false, box2, "admob", "fb");
        looper.runOneTask();
        assertEquals(View.GONE, box2.getVisibility());
        assertNull(fbFirst.adMobBannerView);
        assertTrue(looper.isIdle());
    }

    /** Native: one fallback to the other network either way, then the container is hidden. */
    @Test
    public void nativeFallbackOrder() {
        FrameLayout frame = new FrameLayout(activity);
        // Unlike the banner, the native chain tries the other network only once from either start,
        // so two steps end it.
        controller.loadNative(true, frame, "admob", "fb");
        assertNull(controller.facebookNativeAd);
        looper.runOneTask();
        assertNotNull(controller.facebookNativeAd);
        assertEquals(View.VISIBLE, frame.getVisibility());
        looper.runOneTask();
        assertEquals(View.GONE, frame.getVisibility());
        assertTrue(looper.isIdle());

        AdController fbFirst = new AdController(activity);
        FrameLayout frame2 = new FrameLayout(activity);
        fbFirst.loadNative(false, frame2, "admob", "fb");
        // With Facebook first the native ad is created synchronously. In the AdMob-first case it
        // appears only after the first failure runs.
        assertNotNull(fbFirst.facebookNativeAd);
        looper.runOneTask();
        assertEquals(View.VISIBLE, frame2.getVisibility());
        looper.runOneTask();
        assertEquals(View.GONE, frame2.getVisibility());
        assertTrue(looper.isIdle());
    }

    /** Interstitial: AdMob fails → Facebook once; with nothing loaded the caller goes on at once. */
    @Test
    public void interstitialFallsBackOnceAndShowContinuesAtOnce() {
        controller.loadInterstitial(true, true, "admob", "fb");
        assertNull(controller.facebookInterstitialAd);
        looper.runOneTask();
        assertNotNull(controller.facebookInterstitialAd);
        looper.runOneTask();
        assertTrue(looper.isIdle());

        // No interstitial was loaded, so the callback runs synchronously and dismissed goes from 0
        // to 1 without any looper step.
        controller.showInterstitial(() -> dismissed++);
        assertEquals(1, dismissed);
    }

    /** Premium: nothing is requested, the containers are hidden, and the caller goes on at once. */
    @Test
    public void premiumRequestsNothing() {
        AdSettings.isPremium = true;
        LinearLayout box = new LinearLayout(activity);
        FrameLayout frame = new FrameLayout(activity);
        controller.loadBanner(true, box, "admob", "fb");
        controller.loadNative(true, frame, "admob", "fb");
        controller.loadInterstitial(true, true, "admob", "fb");
        // An idle looper right after the three calls shows that no request posted anything.
        assertTrue(looper.isIdle());
        assertNull(controller.adMobBannerView);
        assertNull(controller.facebookNativeAd);
        // Even the interstitial id argument is not stored while premium.
        assertNull(controller.adMobInterstitialId);
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(View.GONE, frame.getVisibility());

        controller.showInterstitial(() -> dismissed++);
        assertEquals(1, dismissed);
    }
}
