package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for Google Mobile Ads' NativeAdOptions; Builder field {@code d} is the video options. */
public final class NativeAdOptions {
    /**
     * Drops the builder's values, unlike the library.
     */
    public NativeAdOptions(Builder builder) {
    }

    /** Stand-in for NativeAdOptions.Builder; {@code d} = video options. */
    public static final class Builder {
        public VideoOptions d;

        public Builder() {
        }
    }
}
