/*
 * Keeps the custom reply screen in step with the observed bot reply list. A non-empty list is
 * handed to the adapter and the list view is shown; an empty one hides the list view and shows the
 * thumbnail image instead.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanrivia.Whats.Auto.Reply.app.ui.CustomReplyActivity;

import java.util.List;

/**
 *
 * Observes the saved bot reply list for updates.
 */
public final class BotReplyListObserver implements Observer {

    public final CustomReplyActivity activity;

    public BotReplyListObserver(CustomReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        final CustomReplyActivity activity = this.activity;
        final List list = (List) t;

        if (!list.isEmpty()) {
            // Both adapter fields get the same list object, so the full and filtered items match
            // until something replaces filteredItems.
            activity.adapter.allItems = list;
            activity.adapter.filteredItems = list;
            activity.adapter.notifyDataSetChanged();

            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.thumbnailImage.setVisibility(View.GONE);
        } else {
            activity.binding.recyclerView.setVisibility(View.GONE);
            activity.binding.thumbnailImage.setVisibility(View.VISIBLE);
        }
    }
}
