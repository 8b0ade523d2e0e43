package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdError: a code and a message. */
public class AdError {
    /** Code 1001 ("no fill"), used for every load because no ad is ever served. */
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** The failure every stand-in load reports. */
    static AdError noFill() {
        return new AdError(NO_FILL_ERROR_CODE, "No fill (stand-in: ads never load).");
    }

    @Override
    public String toString() {
        return "AdError(" + errorCode + ", " + errorMessage + ")";
    }
}
