package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal ad-view delegate (AdView field {@code d}).
 * Field {@code i} is the remote ad manager; it stays null because no ad is ever loaded.
 */
public final class zzbds {
    public zzbbu i;
}
