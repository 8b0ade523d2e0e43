package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdSize: a width and height in dp. */
public final class AdSize {
    /** The size used when none can be computed. */
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    /** Marks an anchored adaptive size (written by the app). */
    public boolean d;

    /**
     * No getWidth or getHeight, unlike the library.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
