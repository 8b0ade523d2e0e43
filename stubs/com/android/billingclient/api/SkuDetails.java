package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's SkuDetails: built from product JSON; the stand-in client fills
 * in only the product id and type (no price).
 */
public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    /** Used by the stand-in client: details carrying only the id and the type. */
    public SkuDetails(String sku, String type) {
        // Play Billing's own SkuDetails has only the JSON constructor; this id-and-type form
        // exists only here.
        JSONObject o = new JSONObject();
        try {
            o.put("productId", sku);
            o.put("type", type);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        this.json = o;
        this.originalJson = o.toString();
    }

    public String getSku() {
        return json.optString("productId");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
