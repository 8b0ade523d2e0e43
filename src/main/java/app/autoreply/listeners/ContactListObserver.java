package app.autoreply.listeners;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.lanrivia.Whats.Auto.Reply.app.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

/**
 * For each observed message, loads reply statistics on the executor and shows them after a delay.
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
        // The runnable fills this list on the executor thread, and the delayed task reads it on
        // the main thread.
        List arrayList = new ArrayList();
        ExecutorService executor = MyApplication.executor;
        // MyApplication.executor must already be set, or this throws.
        Intrinsics.checkNotNull(executor);
        executor.execute(new LoadStatisticsRunnable(list, statisticsFragment, arrayList));
        // Shows the list once the background load has had a second to run.
        new Handler().postDelayed(new StatisticsUpdateTask(arrayList, statisticsFragment), 1000L);
    }
}
