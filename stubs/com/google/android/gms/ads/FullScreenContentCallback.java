package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (subclassed by the app): {@code a()}
 * is onAdDismissedFullScreenContent, {@code c()} is onAdShowedFullScreenContent.
 */
public abstract class FullScreenContentCallback {
    public FullScreenContentCallback() {
    }

    /** onAdDismissedFullScreenContent. */
    public void a() {
    }

    /** onAdShowedFullScreenContent. */
    public void c() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
