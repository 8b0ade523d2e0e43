/*
 * Supplies ViewPager2 pages as fragments, with the page count taken from the titles array given at
 * construction.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.autoreply.listeners.AutoReplyFragment;
import app.autoreply.listeners.ContactsFragment;
import app.autoreply.listeners.StatisticsFragment;

public final class TitlesPagerAdapter extends FragmentStateAdapter {
    public final String[] titles;

    public TitlesPagerAdapter(final FragmentActivity fragmentActivity, final String[] fragmentTitles) {
        super(fragmentActivity);
        this.titles = fragmentTitles;
    }

    /** The tabs in order: home, contacts, statistics. */
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new AutoReplyFragment();
        }
        // Any position other than 0 or 1 falls back to the statistics fragment, so more than three
        // titles would repeat it.
        return position == 1 ? new ContactsFragment() : new StatisticsFragment();
    }

    @Override
    public int getItemCount() {
        // The count comes only from titles, so three titles give three pages; a fresh fragment is
        // created for each requested position.
        return this.titles.length;
    }
}
