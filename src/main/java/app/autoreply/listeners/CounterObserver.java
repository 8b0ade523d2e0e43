/*
 * Shows an observed count in the statistics screen. It puts the number in emptyText, reveals
 * secondCard and hides the progress bar, so each update also ends the loading state.
 */
package app.autoreply.listeners;

import androidx.lifecycle.Observer;

import app.ui.binding.ListDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CounterObserver implements Observer {
    public final StatisticsFragment fragment;

    public CounterObserver(StatisticsFragment statisticsFragment) {
        this.fragment = statisticsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StatisticsFragment statisticsFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = StatisticsFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(statisticsFragment, "this$0");
        ListDetailBinding listDetailBinding = statisticsFragment.binding;
        Intrinsics.checkNotNull(listDetailBinding);
        // String.valueOf on a null Integer picks the Object overload and shows the text "null"
        // instead of throwing.
        listDetailBinding.emptyText.setText(String.valueOf(num));
        ListDetailBinding listDetailBinding2 = statisticsFragment.binding;
        Intrinsics.checkNotNull(listDetailBinding2);
        // 0 is VISIBLE and 8 is GONE. The card appears and the spinner disappears together,
        // whatever the count is, including 0.
        listDetailBinding2.secondCard.setVisibility(0);
        ListDetailBinding listDetailBinding3 = statisticsFragment.binding;
        Intrinsics.checkNotNull(listDetailBinding3);
        listDetailBinding3.progressBar.setVisibility(8);
    }
}
