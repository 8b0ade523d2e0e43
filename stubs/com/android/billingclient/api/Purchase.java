package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import d.a.a.a.f_2;

import java.util.List;

/**
 * Stand-in for Play Billing's Purchase. The stand-in client never creates one: owned purchases
 * exist only when a test builds them (from purchase JSON such as
 * {@code {"productId":"remove_ads","purchaseToken":"t","purchaseState":0,"acknowledged":true}})
 * and passes them to {@code d.a.a.a.b_2.setTestPurchases}.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    /** The product id ("productId"). */
    public String getSku() {
        return json.optString("productId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    /** {@link PurchaseState}: JSON purchaseState 0 is PURCHASED, 2 is PENDING. */
    public int getPurchaseState() {
        switch (json.optInt("purchaseState", 0)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 2:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    /** Stand-in for Purchase.PurchaseState. */
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    /**
     * Stand-in for Purchase.PurchasesResult (obfuscated name): {@code b} is the BillingResult,
     * {@code a} the purchases (null when the query failed).
     */
    public static class a {
        public final List<Purchase> a;
        public final f_2 b;

        public a(f_2 billingResult, List<Purchase> purchases) {
            this.b = billingResult;
            this.a = purchases;
        }

        public f_2 getBillingResult() {
            return b;
        }

        public List<Purchase> getPurchasesList() {
            return a;
        }
    }
}
