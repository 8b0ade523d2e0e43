package app.autoreply.listeners;

import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.adapter.HistoryAdapter;

import java.util.List;

/**
 * Task for updating the message statistics.
 */
public final class StatisticsUpdateTask implements Runnable {
	public final List statisticsList;
	public final StatisticsFragment owner;
	public StatisticsUpdateTask(List statisticsList, StatisticsFragment owner) {
		this.statisticsList = statisticsList;
		this.owner = owner;
	}
	@Override
	public final void run() {
		// A non-empty list replaces the adapter's list and resets the selection to the first row.
		// An empty list swaps in the empty view.
		if (this.statisticsList.size() > 0) {
			HistoryAdapter historyAdapter = this.owner.historyAdapter;
			historyAdapter.historyList = this.statisticsList;
			historyAdapter.selectedPosition = 0;
			historyAdapter.notifyDataSetChanged();
			this.owner.binding.emptyView.setVisibility(View.GONE);
			this.owner.binding.statisticsContainer.setVisibility(View.VISIBLE);
		} else {
			this.owner.binding.statisticsContainer.setVisibility(View.GONE);
			this.owner.binding.emptyView.setVisibility(View.VISIBLE);
		}
		// The main layout is shown in both cases, only after the visible child is decided.
		this.owner.binding.mainLayout.setVisibility(View.VISIBLE);
	}
}
