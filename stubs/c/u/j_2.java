/** Stand-in for Room's InvalidationTracker under its obfuscated name c.u.j_2: every committed write refreshes every live query. */
package c.u;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class j_2 {
    /** Every live query created here, held weakly (its owner keeps it alive). */
    private final Set<Tracking<?>> live = Collections.newSetFromMap(new WeakHashMap<Tracking<?>, Boolean>());

    /** The table maps and names are accepted as generated; any write invalidates all live queries. */
    public j_2(k database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {}

    /** createLiveData(tableNames, inTransaction, computeFunction). */
    public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        Tracking<T> data = new Tracking<>(computeFunction);
        synchronized (live) {
            live.add(data);
        }
        return data;
    }

    /** Called by k after a committed write. */
    void refresh() {
        List<Tracking<?>> snapshot;
        synchronized (live) {
            snapshot = new ArrayList<>(live);
        }
        for (Tracking<?> data : snapshot) {
            data.invalidate();
        }
    }

    /** Room's RoomTrackingLiveData loop: compute on the disk-IO executor while observed, post the value, recompute when invalidated. */
    static final class Tracking<T> extends LiveData<T> {
        private final Callable<T> computeFunction;
        private final AtomicBoolean invalid = new AtomicBoolean(true);
        private final AtomicBoolean computing = new AtomicBoolean(false);
        private final Runnable refreshRunnable = this::recompute;

        Tracking(Callable<T> computeFunction) {
            this.computeFunction = computeFunction;
        }

        @Override
        protected void onActive() {
            ArchTaskExecutor.getInstance().executeOnDiskIO(refreshRunnable);
        }

        void invalidate() {
            invalid.set(true);
            if (hasActiveObservers()) {
                ArchTaskExecutor.getInstance().executeOnDiskIO(refreshRunnable);
            }
        }

        private void recompute() {
            boolean computed;
            do {
                computed = false;
                if (!computing.compareAndSet(false, true)) {
                    return;
                }
                try {
                    T value = null;
                    while (invalid.compareAndSet(true, false)) {
                        computed = true;
                        try {
                            value = computeFunction.call();
                        } catch (Exception ex) {
                            throw new RuntimeException("Exception while computing database live data.", ex);
                        }
                    }
                    if (computed) {
                        postValue(value);
                    }
                } finally {
                    computing.set(false);
                }
            } while (computed && invalid.get());
        }
    }
}
