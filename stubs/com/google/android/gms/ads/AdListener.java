package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (subclassed by the app). The stand-ins never call
 * onAdLoaded; they call {@link #onAdFailedToLoad} once per load.
 */
public abstract class AdListener {
    /**
     * Library callbacks such as onAdClosed are absent.
     */
    public AdListener() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
