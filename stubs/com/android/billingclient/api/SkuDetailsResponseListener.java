package com.android.billingclient.api;

import d.a.a.a.f_2;

import java.util.List;

/** Stand-in for Play Billing's SkuDetailsResponseListener (BillingResult is {@code d.a.a.a.f_2}). */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(f_2 billingResult, List<SkuDetails> skuDetailsList);
}
