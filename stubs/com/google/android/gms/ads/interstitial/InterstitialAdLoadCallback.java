package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (subclassed by the app). */
public abstract class InterstitialAdLoadCallback {
    public InterstitialAdLoadCallback() {
    }

    /** Never called by the stand-in. */
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
