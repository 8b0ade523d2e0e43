/*
 * Supplies tab titles to a TabLayoutMediator from a fixed array.
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanrivia.Whats.Auto.Reply.app.ui.MainActivity;

public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;

    public TabTitleStrategy(String[] titles) {
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String[] titles = this.titles;
        int i = MainActivity.requestCode;
        // position indexes titles directly, so the array needs at least one entry per tab the
        // mediator creates.
        tab.setText(titles[position]);
    }
}
