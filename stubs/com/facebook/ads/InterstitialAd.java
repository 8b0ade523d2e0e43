package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's InterstitialAd: never loaded ({@link #isAdLoaded()}
 * is false); loadAd reports onError asynchronously on the main looper.
 */
public class InterstitialAd implements Ad {
    /**
     * Context and placement id are ignored here; the real InterstitialAd keeps them to request ads
     * for that placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        FailLater.post(this, config == null ? null : config.listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return true;
    }

    /** Nothing to show: returns false and calls no listener. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
    }

    /** Stand-in for the interstitial load-config builder. */
    public static final class LoadConfigBuilder {
        private InterstitialAdListener listener;

        LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    /** Stand-in for the interstitial load config. */
    public static final class LoadConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
