/*
 * Runnable that pushes a statistics list into the fragment: a non-empty list replaces the
 * HistoryAdapter items and shows the list, while an empty one hides the list and shows closeIcon.
 */
package app.autoreply.listeners;

import android.view.View;

import app.adapter.HistoryAdapter;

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
		// With size 0 the adapter keeps its previous items; only visibility changes, and firstCard
		// is shown in both branches.
		if (this.statisticsList.size() > 0) {
			HistoryAdapter historyAdapter = this.owner.countAdapter;
			historyAdapter.items = this.statisticsList;
			historyAdapter.selectedCount = 0;
			historyAdapter.notifyDataSetChanged();
			this.owner.binding.closeIcon.setVisibility(View.GONE);
			this.owner.binding.primaryList.setVisibility(View.VISIBLE);
		} else {
			this.owner.binding.primaryList.setVisibility(View.GONE);
			this.owner.binding.closeIcon.setVisibility(View.VISIBLE);
		}
		this.owner.binding.firstCard.setVisibility(View.VISIBLE);
	}
}
