package d.a.a.a;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient (obfuscated name). It answers "unpaid": connection
 * setup reports OK asynchronously on the main looper, owned purchases are empty, product details
 * carry only the requested ids, and every purchase attempt is refused (BILLING_UNAVAILABLE).
 * Only a test may give it owned purchases, through {@link #setTestPurchases(List)}.
 */
public abstract class b_2 {
    private static volatile List<Purchase> testPurchases = Collections.emptyList();

    b_2() {
    }

    /**
     * FOR TESTS ONLY; nothing in the app calls it. Sets the in-app purchases that every client
     * reports as owned (null or empty = none, the default).
     */
    public static void setTestPurchases(List<Purchase> purchases) {
        // Not part of the Play Billing API: only tests use it, to make every client report owned
        // purchases.
        testPurchases = purchases == null
                ? Collections.<Purchase>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(purchases));
    }

    /** The owned purchases set by a test (empty unless a test set some). */
    static List<Purchase> ownedPurchases() {
        return testPurchases;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    /** Owned purchases of the given type ("inapp"): OK with the list when connected. */
    public abstract Purchase.a queryPurchases(String skuType);

    /** Always refused: returns BILLING_UNAVAILABLE and reports it to the PurchasesUpdatedListener. */
    public abstract f_2 launchBillingFlow(Activity activity, BillingFlowParams params);

    /** Stand-in for BillingClient.Builder. */
    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /** Builds the client; it is a {@link c_2}, as the app's casts expect. */
        public b_2 build() {
            // Builds with no checks, whereas Play Billing's build() throws when the listener is
            // missing or pending purchases were not enabled; enablePendingPurchases does nothing
            // here.
            return new c_2(context, listener);
        }
    }
}
