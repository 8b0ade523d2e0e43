/*
 * Turns each observed list of app names into per-app reply counts. It starts LoadContactsRunnable
 * on the application's executor with a new empty list, and that runnable later gives the result to
 * appsAdapter.
 */
package app.autoreply.listeners;

import androidx.lifecycle.Observer;

import com.lanrivia.Whats.Auto.Reply.app.MyApplication;
import app.model.AppStat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsObserver implements Observer {
    public final StatisticsFragment fragment;

    public StatisticsObserver(StatisticsFragment statisticsFragment) {
        this.fragment = statisticsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StatisticsFragment statisticsFragment = this.fragment;
        List list = (List) obj;
        int i = StatisticsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(statisticsFragment, "this$0");
        // A new list per change keeps a slow earlier run from adding rows to a later run's list.
        ArrayList<AppStat> arrayList = new ArrayList<>();
        // MyApplication.executor must be set before this observer fires. Otherwise checkNotNull
        // throws here on the main thread.
        ExecutorService executor = MyApplication.executor;
        Intrinsics.checkNotNull(executor);
        // The runnable fills this list and then gives it to appsAdapter on the main thread.
        executor.execute(new LoadContactsRunnable(list, statisticsFragment, arrayList));
    }
}
