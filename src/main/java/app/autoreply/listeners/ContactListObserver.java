package app.autoreply.listeners;

import androidx.lifecycle.Observer;

import com.lanrivia.Whats.Auto.Reply.app.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

/**
 * For each observed message, loads reply statistics on the executor and shows them once loaded.
 */
public final class ContactListObserver implements Observer {
    public final StatisticsFragment fragment;

    public ContactListObserver(StatisticsFragment statisticsFragment) {
        this.fragment = statisticsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StatisticsFragment statisticsFragment = this.fragment;
        List list = (List) obj;
        int i = StatisticsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(statisticsFragment, "this$0");
        // The runnable fills this list on the executor thread, then posts the task that shows it
        // on the main thread.
        List arrayList = new ArrayList();
        ExecutorService executor = MyApplication.executor;
        // MyApplication.executor must already be set, or this throws.
        Intrinsics.checkNotNull(executor);
        executor.execute(new LoadStatisticsRunnable(list, statisticsFragment, arrayList));
    }
}
