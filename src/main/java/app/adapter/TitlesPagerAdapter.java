package app.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Page count equals the number of titles, so an empty array gives an empty pager.
 */
public final class TitlesPagerAdapter extends FragmentStateAdapter {
    public final String[] titles;

    public TitlesPagerAdapter(final FragmentActivity fragmentActivity, final String[] fragmentTitles) {
        super(fragmentActivity);
        this.titles = fragmentTitles;
    }

    @Override
    public int getItemCount() {
        return this.titles.length;
    }
}
