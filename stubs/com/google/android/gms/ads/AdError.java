package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdError: a code and a message. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    /**
     * No getters here, unlike the library's getCode, getMessage and getDomain.
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
