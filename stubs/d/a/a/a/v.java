package d.a.a.a;

import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * Stand-in for Play Billing's product-details timeout (obfuscated name): reports
 * SERVICE_TIMEOUT with no details to the listener, if it implements SkuDetailsResponseListener.
 */
public final class v implements Runnable {
    private final Object listener;

    public v(Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener instanceof SkuDetailsResponseListener) {
            ((SkuDetailsResponseListener) listener).onSkuDetailsResponse(q.n, null);
        }
    }
}
