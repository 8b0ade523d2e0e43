package com.github.javiersantos.piracychecker.enums;

/** Stand-in for PiracyChecker's Display: how a refusal is shown (ACTIVITY = a full licence screen). */
public enum Display {
    /**
     * Only ACTIVITY here; the library also has DIALOG.
     */
    ACTIVITY
}
