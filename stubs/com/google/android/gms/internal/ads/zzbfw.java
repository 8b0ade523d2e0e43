package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads internal native loader builder (AdLoader.Builder field
 * {@code b}): {@code b2} registers the native-ad-loaded listener (forNativeAd), {@code N0} the
 * AdListener (withAdListener). It keeps both so AdLoader.loadAd can report its failure.
 */
public final class zzbfw {
    private zzbuy nativeListenerWrapper;
    private zzazo adListenerWrapper;

    public void b2(zzbuy wrapper) throws RemoteException {
        nativeListenerWrapper = wrapper;
    }

    public void N0(zzazo wrapper) throws RemoteException {
        adListenerWrapper = wrapper;
    }

    /** The wrapped AdListener registered by N0, or null. */
    public zzazo adListenerWrapper() {
        return adListenerWrapper;
    }
}
