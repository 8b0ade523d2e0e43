package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError: the error every load reports here. */
public class LoadAdError extends AdError {
    /** Error code 3 ("no fill"), used for every load because no ad is ever served. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The failure every stand-in load reports. */
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No ad to show (stand-in: ads never load).", "com.google.android.gms.ads");
    }
}
