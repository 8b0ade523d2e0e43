package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's SDK initialiser: does nothing and never throws. */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
