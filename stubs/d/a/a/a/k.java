package d.a.a.a;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's product-details query (obfuscated name). It answers, on the main
 * looper, OK with one SkuDetails per requested id (id and type only: no price, no purchase).
 * The answer reaches the listener if it implements {@link SkuDetailsResponseListener}.
 */
public final class k implements Callable<Void> {
    private final c_2 client;
    private final String skuType;
    private final List<?> skus;
    private final Object listener;

    public k(c_2 client, String skuType, List<?> skus, Object listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final List<SkuDetails> details = new ArrayList<>();
        for (Object o : skus) {
            // Each SkuDetails holds only its id and type, with no price. Play Billing fills these
            // from the store and leaves out unknown ids.
            if (o instanceof s) details.add(new SkuDetails(((s) o).sku, skuType));
        }
        client.postToMain(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof SkuDetailsResponseListener) {
                    ((SkuDetailsResponseListener) listener).onSkuDetailsResponse(q.OK, details);
                }
            }
        });
        return null;
    }
}
