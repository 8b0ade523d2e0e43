/*
 * Runs on the shared executor, started by StatisticsObserver. For each app name it asks
 * ReplyHistoryDao for that app's reply count and adds one AppStat per app. It then posts a task to
 * the main thread that hands the list to the fragment's appsAdapter and redraws it.
 */
package app.autoreply.listeners;

import android.os.Handler;
import android.os.Looper;

import app.adapter.AppStatsAdapter;
import app.dao.ReplyHistoryDao;
import app.model.AppStat;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadContactsRunnable implements Runnable {
    /**
     * The observed app names. Each one becomes one AppStat, in the same order.
     */
    public final List appNames;
    public final StatisticsFragment fragment;
    /**
     * The list being built. It is later given to the adapter itself, not copied.
     */
    public final List listStatistics;

    public LoadContactsRunnable(List list, StatisticsFragment statisticsFragment, List list2) {
        this.appNames = list;
        this.fragment = statisticsFragment;
        this.listStatistics = list2;
    }

    @Override
    public final void run() {
        List list = this.appNames;
        StatisticsFragment statisticsFragment = this.fragment;
        List list2 = this.listStatistics;
        int i = StatisticsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(statisticsFragment, "this$0");
        Intrinsics.checkNotNullParameter(list2, "$listStatistics");
        // Any exception, for example a null name list or a failing query, stops the loop and is
        // only printed. The rows added so far are still shown.
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                ReplyHistoryDao replyHistoryDao = statisticsFragment.appDao;
                Intrinsics.checkNotNull(replyHistoryDao);
                // Only the app name and its count are set. For an app with 12 logged replies, the
                // row carries that name, count 12 and a final field of 0.
                list2.add(new AppStat(" ", "", "", str, replyHistoryDao.countByAppName(str), 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The finished list replaces appsAdapter's on the main thread.
        AppStatsAdapter appStatsAdapter = statisticsFragment.appsAdapter;
        Intrinsics.checkNotNull(appStatsAdapter);
        // Adapter updates have to happen on the main thread. The executor thread only posts the
        // swap after the list is complete.
        new Handler(Looper.getMainLooper()).post(() -> {
            appStatsAdapter.items = list2;
            appStatsAdapter.notifyDataSetChanged();
        });
    }
}
