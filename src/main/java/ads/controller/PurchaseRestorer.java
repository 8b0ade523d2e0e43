/*
 * Checks after a billing response whether an owned purchase can still be found, and otherwise
 * drops premium status and requests product details. The public entry hands its arguments and the
 * stored AdManager to a private method. That method runs only when the incoming result's field a
 * is 0 and the manager does not already report a purchase. Failing a valid purchase, it clears the
 * premium flag, notifies the manager's listener and asks for details of "remove_ads". That
 * response goes to a SkuDetailsListener.
 */
package ads.controller;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zza;

import d.a.a.a.b_2;
import d.a.a.a.c_2;
import d.a.a.a.f_2;
import d.a.a.a.i_2;
import d.a.a.a.k;
import d.a.a.a.q;
import d.a.a.a.s;
import d.a.a.a.v;

import app.prefs.ReplySettings;
import app.util.AdSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PurchaseRestorer {
    public final AdManager manager;

    public PurchaseRestorer(final AdManager manager) {
        this.manager = manager;
    }

    /**
     * Forwards its arguments together with the manager fixed at construction.
     */
    public final void restorePurchases(final f_2 billingResult, final List list) {
        restorePurchase(this.manager, billingResult, list);
    }

    // Queries owned in-app purchases; without a valid one the purchase flag is cleared and the SKU details are loaded.
    private void restorePurchase(final AdManager adManager, final f_2 billingResult,
                                 final List purchases) {
        // This guard leaves a manager that already reports a purchase untouched.
        if (billingResult.a == 0 && !adManager.isPurchased()) {
            Purchase.a purchaseHistoryResult;
            final c_2 billingClient = (c_2) adManager.billingClient;
            // When the client's a() check fails, no query runs and the result is built from q.m
            // instead.
            if (!billingClient.a()) {
                purchaseHistoryResult = new Purchase.a(q.m, null);
            } else if (TextUtils.isEmpty("inapp")) {
                zza.b("BillingClient", "Please provide a valid SKU type.");
                purchaseHistoryResult = new Purchase.a(q.f, null);
            } else {
                // The query is submitted with a 5000 ms limit and the Future is awaited for the
                // same 5000 ms. A timeout or cancellation yields a result built from q.n, and any
                // other exception one built from q.k, so exceptions from the wait do not escape.
                final Future e = billingClient.e(new i_2(billingClient,
                        "inapp"), 5000L, null);
                try {
                    purchaseHistoryResult = (Purchase.a) e.get(5000L,
                            TimeUnit.MILLISECONDS);
                } catch (final TimeoutException | CancellationException e2) {
                    purchaseHistoryResult = new Purchase.a(q.n, null);
                } catch (final Exception ex) {
                    purchaseHistoryResult = new Purchase.a(q.k, null);
                }
            }
            // Only a result whose b.a is 0 and whose a passes isValidPurchase keeps premium
            // status; every other case falls through to the downgrade.
            if (purchaseHistoryResult.b.a == 0 && adManager.isValidPurchase(
                    purchaseHistoryResult.a)) {
                return;
            }
            // The static flag is cleared even without a context, while the stored "AppPurchased"
            // preference is written only when a context is present.
            AdSettings.isPremium = false;
            if (adManager.context != null) {
                ReplySettings.preferences.edit().putBoolean("AppPurchased", false).apply();
            }
            if (adManager.listener != null) {
                adManager.listener.onNotPurchased();
            }
            // isPurchased is checked again after the listener runs, so if the manager reports a
            // purchase by now the details request is skipped.
            if (adManager.isPurchased()) {
                return;
            }
            // The product list holds the single id "remove_ads", which is copied into skuList
            // before each id is checked.
            final ArrayList<String> list = new ArrayList<>();
            list.add("remove_ads");
            final ArrayList<String> skuList = new ArrayList<>(list);
            final b_2 billingClient2 = adManager.billingClient;
            final SkuDetailsListener skuDetailsListener = new SkuDetailsListener(adManager);
            final c_2 billingClient3 = (c_2) billingClient2;
            f_2 billingClient4;
            if (!billingClient3.a()) {
                billingClient4 = q.m;
            } else if (TextUtils.isEmpty("inapp")) {
                zza.b("BillingClient",
                        "Please fix the input params. SKU type can't be empty.");
                billingClient4 = q.f;
            } else {
                // Each id is wrapped in an s object; an empty id throws IllegalArgumentException
                // before anything is submitted.
                final ArrayList list2 = new ArrayList();
                for (final String str : skuList) {
                    if (TextUtils.isEmpty(str)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    list2.add(new s(str));
                }
                // Submitted with a 30000 ms limit. A returned Future means the response arrives
                // later through skuDetailsListener and this method returns. A null return means
                // b() is reported to the listener directly.
                if (((Future) billingClient3.e(new k(billingClient3, "inapp",
                        list2, skuDetailsListener), 30000L, new v(skuDetailsListener))) == null) {
                    billingClient4 = billingClient3.b();
                } else {
                    return;
                }
            }
            // Every path that reaches this call passes a null list, which SkuDetailsListener
            // ignores because it requires a non-empty list.
            skuDetailsListener.onSkuDetailsResponse(billingClient4, null);
        }
    }
}
