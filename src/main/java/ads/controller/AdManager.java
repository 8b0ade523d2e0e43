/*
 * Connects to Play Billing as soon as it is built. When setup finishes, the result goes to a
 * PurchaseRestorer made with this manager. Purchases made through launchPurchase come back to
 * onPurchasesUpdated, which turns premium on only for a bought "remove_ads". The premium state
 * lives in the static AdSettings.isPremium and in the stored AppPurchased flag, so isPurchased
 * reads whatever either path last set. destroy ends the connection that the constructor opened.
 */
package ads.controller;

import android.app.Activity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import d.a.a.a.b_2;
import d.a.a.a.f_2;

import java.util.List;

import app.prefs.ReplySettings;
import app.util.AdSettings;

/**
 * The Play Billing helper for the "remove_ads" purchase: connects, restores an owned purchase (or
 * clears the premium flag and loads the product), and starts the purchase.
 */
public final class AdManager implements PurchasesUpdatedListener, BillingClientStateListener {

    /** Told when no valid purchase is owned and when the product's details arrive. */
    public interface Listener {
        void onNotPurchased();

        void onSkuDetailsLoaded(SkuDetails skuDetails);
    }

    /**
     * The activity the billing flow is launched from; it also serves as the context for the
     * settings and the client builder.
     */
    public final Activity context;
    public final Listener listener;
    public final b_2 billingClient;

    public AdManager(Activity context, Listener listener) {
        this.context = context;
        this.listener = listener;
        // The restorer and isValidPurchase write the AppPurchased flag through these settings.
        ReplySettings.Companion.getInstance(context);
        // The client is built with this object as its purchase listener and then connected with
        // this object as its state listener, so onPurchasesUpdated and onBillingSetupFinished both
        // land in this class.
        billingClient = b_2.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    /**
     * Reads the shared static flag, so it reflects every writer in the process, not only this
     * manager.
     */
    public boolean isPurchased() {
        return AdSettings.isPremium;
    }

    /** A bought "remove_ads" turns premium on, in memory and in the stored AppPurchased flag. */
    public boolean isValidPurchase(List<Purchase> purchases) {
        // A null list counts as no purchase. The first matching purchase ends the search. Other
        // products and other purchase states are passed over, and false is returned without
        // clearing any flag.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if ("remove_ads".equals(purchase.getSku())
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    AdSettings.isPremium = true;
                    ReplySettings.preferences.edit().putBoolean("AppPurchased", true).apply();
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts the purchase of the loaded product. */
    public void launchPurchase(SkuDetails skuDetails) {
        billingClient.launchBillingFlow(context, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    public void destroy() {
        billingClient.endConnection();
    }

    @Override
    public void onBillingSetupFinished(f_2 billingResult) {
        // Every setup result, whatever its a value, goes to a fresh restorer together with this
        // manager.
        new PurchaseRestorer(this).restorePurchases(billingResult, null);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(f_2 billingResult, List<Purchase> purchases) {
        // Purchases are checked only when billingResult.a is 0; any other value leaves premium as
        // it was.
        if (billingResult.a == 0) {
            isValidPurchase(purchases);
        }
    }
}
