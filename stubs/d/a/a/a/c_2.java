package d.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for Play Billing's BillingClientImpl (obfuscated name): {@code a()} isReady,
 * {@code b()} the result reported when no request could be queued, {@code e(task, timeout,
 * onTimeout)} runs a request off the main thread. See {@link b_2} for what it answers.
 */
public final class c_2 extends b_2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "billing-stand-in");
            t.setDaemon(true);
            return t;
        }
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean connected;

    c_2(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** isReady(). */
    public boolean a() {
        return connected;
    }

    /** The result reported when no request was queued. */
    public f_2 b() {
        return connected ? q.k : q.m;
    }

    /**
     * executeAsync: runs {@code task} on a background thread and returns its Future; if it has
     * not finished after {@code timeoutMillis}, it is cancelled and {@code onTimeout} runs on the
     * main looper.
     */
    public <T> Future<T> e(Callable<T> task, long timeoutMillis, final Runnable onTimeout) {
        final Future<T> future = EXECUTOR.submit(task);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    /** Posts to the main looper (used by the stand-in's request callables). */
    void postToMain(Runnable r) {
        mainHandler.post(r);
    }

    @Override
    public boolean isReady() {
        return a();
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        // Never binds to the Play Store billing service. The main looper marks the client ready
        // and reports OK, whereas Play Billing reports the outcome of a real service connection.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                if (listener != null) listener.onBillingSetupFinished(q.OK);
            }
        });
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    @Override
    public Purchase.a queryPurchases(String skuType) {
        if (!a()) return new Purchase.a(q.m, null);
        return new i_2(this, skuType).call();
    }

    @Override
    public f_2 launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen ever opens. A connected client always gets BILLING_UNAVAILABLE and a
        // disconnected one SERVICE_DISCONNECTED, and the same result is also posted to the
        // purchases listener.
        final f_2 result = a() ? q.BILLING_UNAVAILABLE : q.m;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (purchasesUpdatedListener != null) {
                    purchasesUpdatedListener.onPurchasesUpdated(result, null);
                }
            }
        });
        return result;
    }
}
