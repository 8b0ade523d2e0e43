package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoOptions; Builder field {@code a} is startMuted. */
public final class VideoOptions {
    private final boolean startMuted;

    /**
     * Public here; the library builds through Builder.build().
     */
    public VideoOptions(Builder builder) {
        this.startMuted = builder.a;
    }

    /** Stand-in for VideoOptions.Builder; {@code a} = start muted. */
    public static final class Builder {
        public boolean a;

        public Builder() {
        }
    }
}
