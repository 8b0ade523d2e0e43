package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest: carries nothing, no request is ever sent. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
