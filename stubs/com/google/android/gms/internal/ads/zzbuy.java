package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Google Mobile Ads internal native-ad-loaded listener wrapper. The wrapped
 * listener is never called: no native ad is ever loaded.
 */
public final class zzbuy {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public zzbuy(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
