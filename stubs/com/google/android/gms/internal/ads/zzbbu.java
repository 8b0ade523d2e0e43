package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads internal remote ad manager: {@code c()} destroy,
 * {@code d()} pause, {@code f()} resume. Nothing implements it here (no ad is ever loaded).
 */
public interface zzbbu {
    void c() throws RemoteException;

    void d() throws RemoteException;

    void f() throws RemoteException;
}
