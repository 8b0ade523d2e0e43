package com.android.billingclient.api;

import d.a.a.a.f_2;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener (BillingResult is {@code d.a.a.a.f_2}).
 * The stand-in client calls it only to refuse a purchase attempt (purchases null).
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(f_2 billingResult, List<Purchase> purchases);
}
