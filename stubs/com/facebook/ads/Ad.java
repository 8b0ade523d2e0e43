package com.facebook.ads;

/** Stand-in for Facebook Audience Network's Ad: the ad passed to listener callbacks. */
public interface Ad {
    void destroy();
}
