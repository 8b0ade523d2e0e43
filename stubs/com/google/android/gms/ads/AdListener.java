package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (subclassed by the app). {@code i()} is onAdLoaded,
 * which the stand-ins never call; they call {@link #onAdFailedToLoad} once per load.
 */
public abstract class AdListener {
    public AdListener() {
    }

    /** onAdLoaded: never called by the stand-ins. */
    public void i() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
