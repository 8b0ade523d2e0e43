/*
 * Receives the details response for in-app products and passes the "remove_ads" entry to the
 * AdManager's listener. Nothing is reported unless the result's field a is 0 and the list holds at
 * least one item.
 */
package ads.controller;

import com.android.billingclient.api.SkuDetails;

import d.a.a.a.f_2;

import java.util.List;

public final class SkuDetailsListener implements com.android.billingclient.api.SkuDetailsResponseListener {

    public final AdManager manager;

    public SkuDetailsListener(final AdManager manager) {
        this.manager = manager;
    }

    public final void onSkuDetailsResponse(final f_2 billingResult,
                                           final List skuDetailsList) {
        skuDetails(this.manager, billingResult, skuDetailsList);
    }

    private void skuDetails(final AdManager adManager,
                            final f_2 billingResult,
                            final List skuDetailsList) {
        // A null or empty list ends the call silently, so the listener hears nothing at all in
        // that case.
        if (billingResult.a == 0 &&
                skuDetailsList != null &&
                skuDetailsList.size() > 0) {
            SkuDetails skuDetails = null;
            // Null entries are skipped and the first entry whose SKU equals "remove_ads" wins;
            // with no match the listener still gets onSkuDetailsLoaded(null).
            for (final Object details : skuDetailsList) {
                final SkuDetails skuDetails2 = (SkuDetails) details;
                if (skuDetails2 != null && skuDetails2.getSku().equals("remove_ads")) {
                    skuDetails = skuDetails2;
                    break;
                }
            }
            if (adManager.listener != null) {
                adManager.listener.onSkuDetailsLoaded(skuDetails);
            }
        }
    }
}
