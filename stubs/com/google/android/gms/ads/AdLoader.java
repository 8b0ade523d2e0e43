package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzazo;
import com.google.android.gms.internal.ads.zzbfw;

/**
 * Stand-in for Google Mobile Ads' AdLoader (native ads): no ad ever loads; loadAd reports
 * onAdFailedToLoad asynchronously on the main looper to the AdListener registered through
 * {@code builder.b.N0(...)}. The native-ad-loaded listener is never called.
 */
public class AdLoader {
    private final zzbfw builder;

    AdLoader(zzbfw builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                zzazo wrapper = builder.adListenerWrapper();
                AdListener listener = wrapper == null ? null : wrapper.adListener();
                if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** Stand-in for AdLoader.Builder; field {@code b} is the internal loader builder. */
    public static class Builder {
        /** Internal loader builder: {@code b2} registers the native listener, {@code N0} the AdListener. */
        public final zzbfw b = new zzbfw();

        /**
         * The context and ad unit ID are ignored, and no request is ever built from them.
         */
        public Builder(Context context, String adUnitId) {
        }

        /**
         * The options are dropped, whereas the library hands them to the loader it builds.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(b);
        }
    }
}
