package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for Facebook Audience Network's NativeAd: never loaded, so every asset is null;
 * loadAd reports onError asynchronously on the main looper.
 */
public class NativeAd implements Ad {
    /**
     * The context and placement ID are dropped, while the library's NativeAd keeps them for its
     * request.
     */
    public NativeAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        FailLater.post(this, config == null ? null : config.listener);
    }

    @Override
    public void destroy() {
    }

    public void unregisterView() {
    }

    /**
     * Registers nothing, so these views get no click handling, whereas the library's method makes
     * them open the ad.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /** Stand-in for the native load-config builder. */
    public static final class LoadConfigBuilder {
        private NativeAdListener listener;

        LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    /** Stand-in for the native load config. */
    public static final class LoadConfig {
        final NativeAdListener listener;

        LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
