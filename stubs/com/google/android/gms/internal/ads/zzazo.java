package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the Google Mobile Ads internal AdListener wrapper. */
public final class zzazo {
    private final AdListener listener;

    public zzazo(AdListener listener) {
        this.listener = listener;
    }

    /** The wrapped listener. */
    public AdListener adListener() {
        return listener;
    }
}
