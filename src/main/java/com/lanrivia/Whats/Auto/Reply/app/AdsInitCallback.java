package com.lanrivia.Whats.Auto.Reply.app;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ad SDK has started; the app needs nothing from it.
 */
public final class AdsInitCallback implements OnInitializationCompleteListener {
    /**
     * One shared instance, since the class holds no state and its constructor is private.
     */
    public static final AdsInitCallback INSTANCE = new AdsInitCallback();

    private AdsInitCallback() {
    }

    /**
     * The status is ignored, so no code here waits for or reacts to the start.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
