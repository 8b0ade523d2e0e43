package d.a.a.a;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's owned-purchases query (obfuscated name): answers OK with the
 * purchases a test set (none by default) for "inapp", and none for other types.
 */
public final class i_2 implements Callable<Purchase.a> {
    private final c_2 client;
    private final String skuType;

    public i_2(c_2 client, String skuType) {
        this.client = client;
        this.skuType = skuType;
    }

    @Override
    public Purchase.a call() {
        // No service is asked: inapp gets the test list, every other type none.
        if (TextUtils.equals(skuType, "inapp")) {
            return new Purchase.a(q.OK, new ArrayList<>(b_2.ownedPurchases()));
        }
        return new Purchase.a(q.OK, new ArrayList<>(Collections.<Purchase>emptyList()));
    }
}
