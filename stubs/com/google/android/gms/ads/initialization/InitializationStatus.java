package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' InitializationStatus: a plain marker, no adapters exist. */
public interface InitializationStatus {
}
