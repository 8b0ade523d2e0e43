package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (subclassed by the app). */
public abstract class FullScreenContentCallback {
    /**
     * onAdClicked and onAdImpression are absent here.
     */
    public FullScreenContentCallback() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
