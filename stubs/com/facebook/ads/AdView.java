package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook Audience Network's banner AdView: a real (empty) FrameLayout. No ad
 * ever loads; loadAd reports onError asynchronously on the main looper.
 */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        FailLater.post(this, config == null ? null : config.listener);
    }

    /**
     * destroy() does nothing here, whereas the real AdView releases the banner's resources.
     */
    @Override
    public void destroy() {
    }

    /** Stand-in for the banner load-config builder. */
    public static final class LoadConfigBuilder {
        private AdListener listener;

        LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    /** Stand-in for the banner load config. */
    public static final class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
