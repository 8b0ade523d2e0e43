package com.facebook.ads;

/** Stand-in for Facebook Audience Network's NativeAdListener (implemented by the app). */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
