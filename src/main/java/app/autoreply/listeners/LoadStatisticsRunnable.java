/*
 * Runs on the shared executor, started by ContactListObserver. For each message it makes two
 * ReplyHistoryDao queries, the reply count and the receiver count, and adds one AppStat per
 * message. It then posts StatisticsUpdateTask to the main looper with the finished list.
 */
package app.autoreply.listeners;

import android.os.Handler;
import android.os.Looper;

import app.dao.ReplyHistoryDao;
import app.model.AppStat;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStatisticsRunnable implements Runnable {
    public final List messages;
    public final StatisticsFragment fragment;
    /**
     * Filled here and then passed on to StatisticsUpdateTask. No copy is made between the two
     * threads.
     */
    public final List statisticsList;

    public LoadStatisticsRunnable(List list, StatisticsFragment statisticsFragment, List list2) {
        this.messages = list;
        this.fragment = statisticsFragment;
        this.statisticsList = list2;
    }

    @Override
    public final void run() {
        List list = this.messages;
        StatisticsFragment statisticsFragment = this.fragment;
        List list2 = this.statisticsList;
        int i = StatisticsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(statisticsFragment, "this$0");
        Intrinsics.checkNotNullParameter(list2, "$statisticsList");
        // An exception, including a null message list, ends the loop and is only printed.
        // StatisticsUpdateTask still receives the rows built so far.
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                ReplyHistoryDao replyHistoryDao = statisticsFragment.appDao;
                Intrinsics.checkNotNull(replyHistoryDao);
                int countByMessage = replyHistoryDao.countByMessage(str);
                ReplyHistoryDao replyHistoryDao2 = statisticsFragment.appDao;
                Intrinsics.checkNotNull(replyHistoryDao2);
                // For a message sent 5 times to 3 receivers, the row holds that message, count 5
                // and receiver count 3.
                list2.add(new AppStat("", str, " ", " ", countByMessage, replyHistoryDao2.countReceiversByMessage(str)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The finished list is handed to the main thread, which shows it.
        new Handler(Looper.getMainLooper()).post(new StatisticsUpdateTask(list2, statisticsFragment));
    }
}
