package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' initialisation listener (implemented by the app). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
