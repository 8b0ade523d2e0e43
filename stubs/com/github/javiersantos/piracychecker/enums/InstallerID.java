package com.github.javiersantos.piracychecker.enums;

/** Stand-in for PiracyChecker's InstallerID: the store a copy must come from (Google Play). */
public enum InstallerID {
    /**
     * Only GOOGLE_PLAY; the library lists further stores.
     */
    GOOGLE_PLAY
}
