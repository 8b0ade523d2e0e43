package com.android.billingclient.api;

import d.a.a.a.f_2;

/** Stand-in for Play Billing's BillingClientStateListener (BillingResult is {@code d.a.a.a.f_2}). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(f_2 billingResult);

    void onBillingServiceDisconnected();
}
