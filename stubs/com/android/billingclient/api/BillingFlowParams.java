package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingFlowParams: names the product to buy. */
public class BillingFlowParams {
    private final SkuDetails skuDetails;

    BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Stand-in for BillingFlowParams.Builder. */
    public static final class Builder {
        private SkuDetails skuDetails;

        Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * build accepts a missing SkuDetails here; Play Billing's builder throws
         * IllegalArgumentException instead.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
